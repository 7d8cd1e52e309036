/*
 * Open base for buttons, keeping the name that actions are dispatched by.
 */
package buttons

open class RemoteButton(action: ButtonAction, val name: String)
