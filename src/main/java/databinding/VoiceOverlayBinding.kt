/*
 * Holds a single TextView, voiceRecognizerTv, supplied by the caller.
 */
package databinding

import android.widget.TextView

class VoiceOverlayBinding(val voiceRecognizerTv: TextView)
