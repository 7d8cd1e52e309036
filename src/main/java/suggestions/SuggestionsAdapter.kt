/*
 * Holds a list of items and an untyped listener, with no behavior.
 */
package suggestions

class SuggestionsAdapter(val items: List<Any?>, val listener: Any?)
