/*
 * Coalesces settle requests: each call records the newest target state, but only the first call
 * posts a runnable for the next animation frame, because settlingPosted then stays true.
 */
package sheet

import android.view.View
import com.google.android.material.sidesheet.SideSheetBehavior
import reflection.DispatchRunnable

class SettlingTracker(val behavior: SideSheetBehavior<*>, private val sheet: View) {
    var settlingPosted = false
    var targetState = 0

    fun continueSettlingToState(state: Int) {
        targetState = state
        if (!settlingPosted) {
            sheet.postOnAnimation(DispatchRunnable(this, 1))
            settlingPosted = true
        }
    }
}
