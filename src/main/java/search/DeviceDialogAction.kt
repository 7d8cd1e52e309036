package search

import androidx.constraintlayout.widget.ConstraintLayout
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.adapters.smart.devices.saveddevices.SavedContactableDevice
import dialogs.DeviceDialogListener
import dialogs.DialogView
import prompts.PromptCallback

class DeviceDialogAction(
    private val listener: DeviceDialogListener,
    private val isConnected: Boolean,
    private val device: SavedContactableDevice,
    private val root: ConstraintLayout
) : PromptCallback {
    override fun onAnswer(view: DialogView, accepted: Boolean) {
        root.removeView(view)
        if (accepted) {
            // Accepting the prompt of a connected device disconnects it; otherwise it connects.
            App.currentDevice = if (isConnected) null else device
            listener.onDeviceDialogAccept(view, device)
        } else {
            listener.onDeviceDialogCancel(view, device)
        }
    }
}
