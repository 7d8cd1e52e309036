/*
 * Fragment that shows a voice-command layout, starts the platform speech recognizer once
 * RECORD_AUDIO is granted, and animates a wave. Every recognized phrase, partial or final, goes to
 * a VoiceSession dispatcher built around the host activity. The recognizer, the wave animator and
 * the binding live only as long as the view. onDestroyView releases and clears them, and
 * runDelayedAction relies on that to skip a destroyed view.
 */
package ui.remote

import android.Manifest.permission.RECORD_AUDIO
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import animation.AnimatorUpdateListener
import app.dispatch.Dispatcher
import databinding.FragmentVoiceCommandBinding
import reflection.DispatchRunnable
import voice.VoiceScreen
import voice.VoiceSession

class VoiceCommandFragment : Fragment() {
    var binding: ViewBinding? = null
        private set
    private var waveAnimator: ValueAnimator? = null
    private var recognizer: SpeechRecognizer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVoiceCommandBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is posted 300 ms later whatever the permission outcome below turns out to be.
        view.postDelayed(DispatchRunnable(this, 18), 300L)
        if (ContextCompat.checkSelfPermission(view.context, RECORD_AUDIO) == PERMISSION_GRANTED) listen()
        else requestPermissions(arrayOf(RECORD_AUDIO), 0)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty grantResults, as after a cancelled request, yields null, so no listening
        // starts; the view check keeps listen from running after onDestroyView.
        if (grantResults.firstOrNull() == PERMISSION_GRANTED && view != null) listen()
    }

    // The device's speech recognizer listens; what it hears is written on the main screen's voice overlay.
    private fun listen() {
        // A host that is not a VoiceScreen yields a session with a null screen rather than an
        // error.
        val session = Dispatcher(VoiceSession(activity as? VoiceScreen), 0)
        recognizer = SpeechRecognizer.createSpeechRecognizer(requireContext()).apply {
            setRecognitionListener(object : RecognitionListener {
                // Only the top hypothesis is used; a null bundle or a missing result list does
                // nothing.
                fun heard(results: Bundle?) = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                    ?.let { session.updateVoiceText(null, it) }
                override fun onPartialResults(partialResults: Bundle?) { heard(partialResults) }
                override fun onResults(results: Bundle?) { heard(results) }
                override fun onReadyForSpeech(params: Bundle?) {}
                override fun onBeginningOfSpeech() {}
                override fun onRmsChanged(rmsdB: Float) {}
                override fun onBufferReceived(buffer: ByteArray?) {}
                override fun onEndOfSpeech() {}
                override fun onError(error: Int) {}
                override fun onEvent(eventType: Int, params: Bundle?) {}
            })
            // Asking for partial results makes onPartialResults fire during speech, so the shown
            // text is replaced as words arrive.
            startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recognizer?.destroy()
        recognizer = null
        waveAnimator?.cancel()
        waveAnimator = null
        binding = null
    }

    companion object {
        // Starts the wave's breathing animation once the screen has settled.
        fun runDelayedAction(fragment: VoiceCommandFragment) {
            // Skips a destroyed view and an animator that is already running, so repeated calls
            // never stack animators.
            if (fragment.binding == null || fragment.waveAnimator != null) return
            // The value runs from 0.2 to 1 in 800 ms and back again, one full breath every 1600
            // ms, until onDestroyView cancels it.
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
