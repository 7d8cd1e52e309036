/*
 * Keeps the end icon's activated state in step with a checked flag. Each real change runs a 150 ms
 * animation from 0 to 1 whose updates go to an AnimatorUpdateListener built with this delegate.
 */
package endicon

import android.animation.ValueAnimator
import android.view.View
import android.widget.AutoCompleteTextView
import animation.AnimatorUpdateListener

class DropdownEndIconDelegate(val autoCompleteTextView: AutoCompleteTextView, val endIconView: View) {
    var dropdownPopupDirty = false

    // A changed state flips the arrow and fades it back in.
    fun setEndIconChecked(checked: Boolean) {
        // Returning early on an unchanged state keeps repeated calls from restarting the
        // animation.
        if (endIconView.isActivated == checked) return
        endIconView.isActivated = checked
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 150
            addUpdateListener(AnimatorUpdateListener(this@DropdownEndIconDelegate, 2))
            start()
        }
    }
}
