/*
 * Names a value-type index, and out-of-range input such as 11 gives UNRECOGNIZED(11).
 */
package labels

object EnumLabels {
    private val names = listOf("NULL_VALUE", "BOOLEAN_VALUE", "INTEGER_VALUE", "DOUBLE_VALUE", "TIMESTAMP_VALUE", "STRING_VALUE",
        "BYTES_VALUE", "REFERENCE_VALUE", "GEO_POINT_VALUE", "ARRAY_VALUE", "MAP_VALUE")

    fun valueTypeLabel(x: Int) = names.getOrElse(x) { "UNRECOGNIZED($x)" }
}
