/*
 * Paints a filled rectangle from the left edge of its bounds across a fraction of their width.
 * With asyncUpdates ENABLED, the fraction is the progress animator's current value. Otherwise it
 * is the value stored in compositionLayer, whose setProgress saves the fraction and invalidates
 * the drawable so that it is redrawn.
 */
package animation

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

// Draws a bar filled up to the layer's progress; the progress animator drives it frame by frame.
class AnimatedDrawable(@JvmField val asyncUpdates: DrawableState = DrawableState.DISABLED) : Drawable() {
    @JvmField val compositionLayer: Layer? = Layer()
    /**
     * Runs from 0 to 1, and each frame reaches an AnimatorUpdateListener built with this drawable.
     */
    @JvmField val progressAnimator = ProgressAnimator().apply { addUpdateListener(AnimatorUpdateListener(this@AnimatedDrawable, 0)) }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        // A null layer counts as no progress.
        val progress = if (asyncUpdates == DrawableState.ENABLED) progressAnimator.absoluteProgress() else compositionLayer?.value ?: 0f
        // Progress 0.5 on bounds from x=10 to x=210 fills from x=10 to x=110 over the full height.
        canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.left + bounds.width() * progress, bounds.bottom.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) { paint.alpha = alpha }

    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    /**
     * Inner, so setProgress can invalidate the enclosing drawable.
     */
    inner class Layer {
        var value = 0f
            private set

        fun setProgress(progress: Float) {
            value = progress
            invalidateSelf()
        }
    }

    class ProgressAnimator : ValueAnimator() {
        init { setFloatValues(0f, 1f) }

        fun absoluteProgress() = animatedValue as Float
    }
}
