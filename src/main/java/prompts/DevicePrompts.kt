package prompts

import android.content.Context
import com.osfunapps.remoteformibox.R
import dialogs.DialogView

object DevicePrompts {
    // A connected device's prompt keeps it on accept and disconnects it on cancel.
    fun create(context: Context, isConnected: Boolean, deviceName: String, callback: PromptCallback): DialogView {
        val text = if (isConnected) R.string.prompt_connected else R.string.prompt_connect
        return DialogView(context, context.getString(text, deviceName), callback).apply {
            if (isConnected) {
                acceptButton.setText(android.R.string.ok)
                cancelButton.setText(R.string.disconnect)
            }
        }
    }
}
