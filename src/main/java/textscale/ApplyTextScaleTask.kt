/*
 * Pushes a label resource id and a scale into the model's LiveData; run must be called on the main
 * thread, because setValue requires it.
 */
package textscale

import kotlin.jvm.internal.Ref
import screens.SettingsModel

class ApplyTextScaleTask(private val model: SettingsModel, private val resId: Ref.IntRef, private val scale: Float, continuation: Any?) {
    fun run() {
        model.textSizeLabel.value = resId.element
        model.textScale.value = scale
    }
}
