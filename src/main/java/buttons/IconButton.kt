/*
 * RemoteButton with an icon resource id, 0 until set.
 */
package buttons

class IconButton(action: ButtonAction, name: String) : RemoteButton(action, name) {
    var iconRes = 0
}
