/*
 * Data class mapping field names to StoredValues, read through fields().
 */
package values

data class MapValue(private val fields: Map<String, StoredValue>) {
    fun fields() = fields
}
