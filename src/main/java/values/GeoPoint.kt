/*
 * Latitude and longitude pair with data-class equality and plain getter methods.
 */
package values

data class GeoPoint(private val lat: Double, private val lng: Double) {
    fun latitude() = lat
    fun longitude() = lng
}
