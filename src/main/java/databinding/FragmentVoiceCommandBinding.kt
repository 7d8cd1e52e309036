/*
 * View binding for the voice command layout that keeps the inflated root and the
 * DynamicSineWaveView found under the waveView id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.voicecommand.states.shared.DynamicSineWaveView

class FragmentVoiceCommandBinding(private val root: View, @JvmField val waveView: DynamicSineWaveView) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentVoiceCommandBinding {
            // With attach true and a non-null parent, LayoutInflater returns the parent, so root
            // and the waveView lookup then refer to the parent rather than the layout's own root.
            val root = inflater.inflate(R.layout.fragment_voice_command, parent, attach)
            return FragmentVoiceCommandBinding(root, root.findViewById(R.id.waveView))
        }
    }
}
