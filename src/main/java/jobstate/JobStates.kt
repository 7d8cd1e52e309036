/*
 * Unwraps Boxed states and offers WAITING_CHILDREN as an identity marker.
 */
package jobstate

object JobStates {
    @JvmField val WAITING_CHILDREN = Any()

    class Boxed(val state: Any?)

    fun unbox(state: Any?) = if (state is Boxed) state.state else state
}
