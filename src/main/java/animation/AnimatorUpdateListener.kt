/*
 * Updates one animated object on each animation frame, with kind choosing both the update and the
 * type that target is cast to. Kind 0 redraws or advances an animated drawable, 1 sets a view's
 * height, and 2 fades a dropdown end icon. Any other kind scales a voice-command wave amplitude. A
 * target that does not match its kind throws ClassCastException on the first frame.
 */
package animation

import android.animation.ValueAnimator
import android.view.View
import com.osfunapps.remoteformibox.voicecommand.states.shared.DynamicSineWaveView
import databinding.FragmentVoiceCommandBinding
import endicon.DropdownEndIconDelegate
import ui.remote.VoiceCommandFragment

/**
 * Animator update listener whose behaviour is selected by [kind]; [target] is the animated object.
 */
class AnimatorUpdateListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val drawable = target as AnimatedDrawable
                // With async updates enabled, the drawable is only invalidated. Otherwise the
                // composition layer's progress is set directly from the progress animator, and
                // this step is skipped when there is no layer.
                if (drawable.asyncUpdates == DrawableState.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.compositionLayer?.setProgress(drawable.progressAnimator.absoluteProgress())
                }
            }

            1 -> {
                // animate the view's height
                val view = target as View
                val layoutParams = view.layoutParams
                // The animator must produce Int values, as from ofInt; a float animator fails this
                // cast.
                layoutParams.height = animation.animatedValue as Int
                // Assigning the height to the existing params does not relayout the view by
                // itself, so a layout pass is requested.
                view.requestLayout()
            }

            2 -> {
                // fade the end icon
                val holder = target as DropdownEndIconDelegate
                // The alpha is taken straight from the animator, so it must produce Float values,
                // normally between 0 and 1.
                val value = animation.animatedValue as Float
                holder.endIconView.setAlpha(value)
            }

            else -> {
                // scale the sine wave amplitude
                val fragment = target as VoiceCommandFragment
                val waveView: DynamicSineWaveView = (fragment.binding as FragmentVoiceCommandBinding).waveView
                val value = animation.animatedValue as Float
                waveView.setBaseWaveAmplitudeScale(value)
            }
        }
    }
}
