/*
 * Frame layout tagged with its class name so it can be found by tag. dismiss animates it away by
 * default, or sets it GONE at once.
 */
package choicedialog

import android.content.Context
import android.widget.FrameLayout
import util.hideAnimated

class BottomCustomChoiceListDialogView(context: Context) : FrameLayout(context) {
    init {
        tag = "BottomCustomChoiceListDialogView"
    }

    fun dismiss(animate: Boolean = true) {
        if (animate) hideAnimated() else visibility = GONE
    }
}
