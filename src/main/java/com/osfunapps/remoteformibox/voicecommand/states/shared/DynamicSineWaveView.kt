/*
 * Draws three overlaid sine curves across the view's width, centred vertically, with heights that
 * follow baseWaveAmplitudeScale.
 */
package com.osfunapps.remoteformibox.voicecommand.states.shared

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.sin

class DynamicSineWaveView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var baseWaveAmplitudeScale = 0f
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4f; color = Color.BLUE }
    private val path = Path()

    /**
     * Stores the scale and invalidates the view so onDraw runs again. The initial value of 0 draws
     * flat lines.
     */
    fun setBaseWaveAmplitudeScale(scale: Float) {
        baseWaveAmplitudeScale = scale
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val mid = height / 2f
        // Three waves of falling amplitude, each scaled by the base amplitude.
        for (wave in 1..3) {
            // For example, at scale 1 on a 200-pixel-tall view, mid is 100, so the waves peak 100,
            // 50 and about 33 pixels from the centre.
            val amplitude = mid * baseWaveAmplitudeScale / wave
            path.reset()
            path.moveTo(0f, mid)
            // Sampled every 4 pixels. Wave n advances 0.02 times n radians per pixel, so each
            // smaller wave is also denser.
            for (x in 0..width step 4) path.lineTo(x.toFloat(), mid + amplitude * sin(x * wave * 0.02f))
            canvas.drawPath(path, paint)
        }
    }
}
