/*
 * Holds a nullable Controller, which in turn wraps an untyped holder value.
 */
package screen

class ScreenState(@JvmField val controller: Controller?) {
    class Controller(@JvmField val holder: Any?)
}
