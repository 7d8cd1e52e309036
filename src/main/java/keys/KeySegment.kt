package keys

// A burst pattern in microseconds sent on a carrier of frequency Hz.
class KeySegment(val frequency: Int, val pattern: IntArray) {
    // The placeholder of an unreadable key: no carrier, empty pattern.
    constructor(kind: Int) : this(0, IntArray(0))

    companion object {
        // key holds burst lengths counted in carrier cycles.
        fun parse(frequency: Int, start: Int, length: Int, key: IntArray) = KeySegment(
            frequency,
            if (frequency <= 0) IntArray(0) else IntArray(length) { (key[start + it] * 1_000_000L / frequency).toInt() }
        )
    }
}
