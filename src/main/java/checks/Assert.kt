/*
 * hardAssert throws an AssertionError with a fixed prefix when its condition is false.
 */
package checks

object Assert {
    fun hardAssert(condition: Boolean, message: String) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message")
    }
}
