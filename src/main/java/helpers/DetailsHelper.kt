/*
 * Holds an owner plus two mutable untyped slots, both starting null.
 */
package helpers

class DetailsHelper(val owner: Any?) {
    var balloon: Any? = null
    var lastEntry: Any? = null
}
