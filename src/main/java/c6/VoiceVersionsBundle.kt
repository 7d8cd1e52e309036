/*
 * Serializable bundle with an optional integer list of explainer texts.
 */
package c6

import java.io.Serializable

class VoiceVersionsBundle : Serializable {
    var explainerTexts: ArrayList<Int>? = null
}
