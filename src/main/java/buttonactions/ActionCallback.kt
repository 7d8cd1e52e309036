/*
 * Single-method callback given a remote button; Kotlin lambdas can implement it.
 */
package buttonactions

import buttons.RemoteButton

fun interface ActionCallback {
    fun onAction(button: RemoteButton): Any?
}
