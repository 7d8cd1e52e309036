package enums

object Ordinals {
    // Level and value-type codes are already 0-based ordinals.
    fun ordinal(x: Int) = x
}
