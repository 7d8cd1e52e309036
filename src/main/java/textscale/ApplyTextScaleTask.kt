package textscale

import kotlin.jvm.internal.v_2
import screens.SettingsModel

class ApplyTextScaleTask(private val model: SettingsModel, private val resId: v_2, private val scale: Float, continuation: Any?) {
    fun run() {
        model.textSizeLabel.value = resId.a
        model.textScale.value = scale
    }
}
