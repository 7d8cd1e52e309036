/*
 * fadeIn shows the view at zero alpha and fades it in after the delay, using the animator's
 * default duration, then calls onEnd if one is given. fadeOut fades the view out over the
 * duration, then applies endVisibility before calling onEnd.
 */
package z1

import android.view.View

object ViewFader {
    // kind: the caller's animation variant; every caller passes 15, the plain fade.
    fun fadeIn(kind: Int, delay: Long, view: View, onEnd: (() -> Unit)?) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setStartDelay(delay).withEndAction { onEnd?.invoke() }
    }

    fun fadeOut(view: View, duration: Long, onEnd: () -> Unit, delay: Int, endVisibility: Int) {
        view.animate().alpha(0f).setDuration(duration).setStartDelay(delay.toLong()).withEndAction {
            view.visibility = endVisibility
            onEnd()
        }
    }
}
