package remotebuttons

import buttonactions.ActionCallback
import buttons.ButtonSection
import updates.ButtonsUpdate

class ButtonsController(private val adapter: RemoteButtonsAdapter) {
    private var actionCallback: ActionCallback? = null

    // Kind 2, the only kind sent, replaces every section; buttons are shown in section order.
    fun submit(update: ButtonsUpdate) {
        adapter.items.clear()
        ButtonSection.values().forEach { adapter.items += update.sections[it].orEmpty() }
        actionCallback = update.callback
        adapter.notifyDataSetChanged()
    }

    // Runs the named button through the callback of the last update; null when there is none.
    fun performAction(action: String, callback: (Any?) -> Any?) {
        val button = adapter.items.firstOrNull { it.name == action }
        callback(button?.let { actionCallback?.onAction(it) })
    }
}
