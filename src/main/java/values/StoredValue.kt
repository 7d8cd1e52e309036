/*
 * Tagged value whose accessors cast without checking the type, so calling the wrong accessor
 * throws ClassCastException; integers must be stored as Long.
 */
package values

import java.util.Objects

// type: 0 null, 1 boolean, 2 integer, 3 double, 4 timestamp, 5 string, 6 bytes, 7 reference, 8 geo point, 9 array, 10 map.
class StoredValue(private val type: Int, private val value: Any?) {
    fun valueType() = type
    fun booleanValue() = value as Boolean
    fun integerValue() = value as Long
    fun doubleValue() = value as Double
    fun timestampValue() = value as Timestamp
    fun stringValue() = value as String
    fun bytesValue() = value as ByteArray
    fun referenceValue() = value as String
    fun geoPointValue() = value as GeoPoint
    fun arrayValue() = value as ArrayValue
    fun mapValue() = value as MapValue

    override fun equals(other: Any?) = other is StoredValue && type == other.type && Objects.deepEquals(value, other.value)
    /**
     * Byte arrays hash by content to agree with deepEquals, so two type-6 values holding the bytes
     * 1, 2 are equal and hash alike.
     */
    override fun hashCode() = Objects.hash(type, if (value is ByteArray) value.contentHashCode() else value)
}
