/*
 * refresh redraws a view and lays it out again. roundCorners clips the view to a rounded rectangle
 * whose size is read from the view at each outline query, so the rounding follows later resizes.
 */
package viewutils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object ViewUtils {
    fun refresh(view: View) {
        view.invalidate()
        view.requestLayout()
    }

    fun roundCorners(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
        view.clipToOutline = true
    }
}
