/*
 * Fades and scales the end icon in or out over 100 ms; a hidden icon stays VISIBLE at zero alpha
 * and 80% scale.
 */
package endicon

import android.view.View

class ClearTextEndIconDelegate(private val endIconView: View) {
    fun animateIcon(show: Boolean) {
        endIconView.visibility = View.VISIBLE
        endIconView.animate().alpha(if (show) 1f else 0f).scaleX(if (show) 1f else 0.8f).scaleY(if (show) 1f else 0.8f).setDuration(100)
    }
}
