package ui.remote

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import animation.AnimatorUpdateListener
import databinding.FragmentVoiceCommandBinding
import reflection.DispatchRunnable

class VoiceCommandFragment : Fragment() {
    var binding: ViewBinding? = null
        private set
    private var waveAnimator: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVoiceCommandBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.postDelayed(DispatchRunnable(this, 18), 300L)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        waveAnimator?.cancel()
        waveAnimator = null
        binding = null
    }

    companion object {
        // Starts the wave's breathing animation once the screen has settled.
        fun runDelayedAction(fragment: VoiceCommandFragment) {
            if (fragment.binding == null || fragment.waveAnimator != null) return
            fragment.waveAnimator = ValueAnimator.ofFloat(0.2f, 1f).apply {
                duration = 800L
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener(AnimatorUpdateListener(fragment, 3))
                start()
            }
        }
    }
}
