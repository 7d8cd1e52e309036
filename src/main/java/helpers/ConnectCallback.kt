package helpers

import android.view.ViewGroup
import dialogs.DialogView
import prompts.PromptCallback

// Kind 16 (the smart container's connect prompt) only closes the prompt on either answer.
class ConnectCallback(target: Any, kind: Int) : PromptCallback {
    override fun onAnswer(view: DialogView, accepted: Boolean) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
