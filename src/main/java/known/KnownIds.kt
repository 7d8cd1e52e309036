package known

object KnownIds {
    // The standard library's unsigned value classes.
    val ids = setOf("kotlin.UByte", "kotlin.UShort", "kotlin.UInt", "kotlin.ULong")
}
