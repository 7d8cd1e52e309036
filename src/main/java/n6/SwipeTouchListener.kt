/*
 * Calls onSwipe when a touch lifts at least 100 pixels below where it went down, measured in raw
 * screen coordinates; upward moves do nothing.
 */
package n6

import android.view.MotionEvent
import android.view.View

class SwipeTouchListener(private val onSwipe: () -> Unit) : View.OnTouchListener {
    private var downY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.rawY
            MotionEvent.ACTION_UP -> if (event.rawY - downY >= 100) onSwipe()
        }
        // Returning true consumes every event, so the view's own onTouchEvent never runs.
        return true
    }
}
