/*
 * FrameLayout base whose close removes it from its parent group, doing nothing when detached.
 */
package pickeritems

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

open class BasePickerScreen(context: Context) : FrameLayout(context) {
    fun close() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
