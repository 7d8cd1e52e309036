/*
 * Implementations are handed a one-argument callback to invoke.
 */
package callbacks

interface CallbackInvoker {
    fun invokeCallback(callback: (Any?) -> Any?)
}
