/*
 * 200 ms fades: showAnimated makes the view visible at zero alpha before fading it in, and
 * hideAnimated sets GONE only once the fade ends; setBalloonText sets the balloon's text view.
 */
package util

import android.view.View
import com.skydoves.balloon.Balloon

fun View.showAnimated(onEnd: () -> Unit) {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(200L).withEndAction(onEnd)
}

fun View.hideAnimated() {
    animate().alpha(0f).setDuration(200L).withEndAction { visibility = View.GONE }
}

fun Balloon.setBalloonText(text: String) {
    binding.balloonText.text = text
}
