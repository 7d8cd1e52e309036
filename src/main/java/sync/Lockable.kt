/*
 * Contract offering only lock and unlock operations.
 */
package sync

interface Lockable {
    fun lock()
    fun unlock()
}
