/*
 * Data class holding the ordered StoredValue elements of an array value.
 */
package values

data class ArrayValue(val valuesList: List<StoredValue>)
