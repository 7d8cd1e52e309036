package prompts

import android.content.Context
import com.osfunapps.remoteformibox.R
import dialogs.DialogView

object DevicePrompts {
    fun create(context: Context, isConnected: Boolean, deviceName: String, callback: PromptCallback): DialogView {
        val text = if (isConnected) R.string.di_prompt_disconnect else R.string.di_prompt_connect
        return DialogView(context, context.getString(text, deviceName), callback)
    }
}
