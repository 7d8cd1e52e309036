/*
 * Remote kinds with titles; fromName matches the exact constant name, else null.
 */
package h8

enum class RemoteCategory(val title: String) {
    BOX("Box remote"), STICK("Stick remote"), TV("TV remote");

    companion object {
        fun fromName(name: String) = values().firstOrNull { it.name == name }
    }
}
