/*
 * Fades a view in from fully transparent over 300 ms.
 */
package support

import android.view.View

object ViewEffects {
    fun animateView(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(300)
    }
}
