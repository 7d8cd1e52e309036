package helpers

import android.view.ViewGroup
import app.dispatch.Dispatcher
import com.osfunapps.remoteformibox.onlinecontainer.types.smart.SmartOnlineContainerActivity
import dialogs.DialogView
import prompts.PromptCallback
import search.DeviceDialogAction

// Kind 16, the smart container's prompt for its device: accept connects it, cancel disconnects; either closes the prompt.
class ConnectCallback(private val target: Any, private val kind: Int) : PromptCallback {
    override fun onAnswer(view: DialogView, accepted: Boolean) {
        (view.parent as? ViewGroup)?.removeView(view)
        if (kind == 16) {
            val device = ((target as Dispatcher).target as SmartOnlineContainerActivity).device
            DeviceDialogAction.connect(if (accepted) device else null)
        }
    }
}
