/*
 * Pairs a callback of any type with a mutable fired flag that starts false.
 */
package clicks

class ClickDebouncer(val callback: Any?) {
    var fired = false
}
