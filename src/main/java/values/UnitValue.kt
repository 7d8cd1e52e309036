/*
 * Exposes Kotlin's Unit object, typed as Any, through instance.
 */
package values

object UnitValue {
    val instance: Any = Unit
}
