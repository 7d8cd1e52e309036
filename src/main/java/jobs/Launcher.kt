/*
 * Implementers launch by name and return a Boolean result.
 */
package jobs

interface Launcher {
    fun launch(name: String): Boolean
}
