package databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

class VoiceOverlayBinding(private val root: View, val voiceRecognizerTv: TextView) : ViewBinding {
    override fun getRoot() = root
}
