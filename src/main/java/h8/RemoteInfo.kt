/*
 * Mutable holder of a name and a category, both null until set.
 */
package h8

class RemoteInfo {
    var name: String? = null
    var category: RemoteCategory? = null
}
