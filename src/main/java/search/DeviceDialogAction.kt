/*
 * Handles the answer to a device dialog and switches the app's current connection. onAnswer takes
 * the dialog off the layout, then works inside the listener's coroutine scope: it calls connect
 * with the device or with null, then reports back to the listener. connect keeps App.connection,
 * App.currentDevice and the saved last-device preference in step with each other.
 */
package search

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidtv.AndroidTvDevice
import androidx.constraintlayout.widget.ConstraintLayout
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.adapters.smart.devices.saveddevices.SavedContactableDevice
import dialogs.DeviceDialogListener
import dialogs.DialogView
import kotlinx.coroutines.launch
import prompts.PromptCallback
import tvbox.TvBox

// Accept connects the device, cancel on a connected device disconnects it; the listener then shows the new state.
class DeviceDialogAction(
    private val listener: DeviceDialogListener,
    private val isConnected: Boolean,
    private val device: SavedContactableDevice,
    private val root: ConstraintLayout
) : PromptCallback {
    override fun onAnswer(view: DialogView, accepted: Boolean) {
        root.removeView(view)
        // If getScope returns null, nothing is launched, so there is no connection change and no
        // listener callback.
        listener.getScope()?.launch {
            if (accepted) {
                connect(device)
                listener.onDeviceDialogAccept(view, device)
                if (root.context is SearchScreen) (root.context as Activity).finish()
            } else {
                if (isConnected) connect(null)
                listener.onDeviceDialogCancel(view, device)
            }
        }
    }

    companion object {
        // The device's link, the TV box, becomes App.connection; null disconnects.
        fun connect(device: SavedContactableDevice?) {
            val box = device?.let { TvBox(it.nickname, it.address) }
            // With no new box, the elvis branch logs the disconnect on the previous connection, if
            // that is a TvBox.
            box?.log("connected") ?: (App.connection as? TvBox)?.log("disconnected")
            App.connection = box
            App.currentDevice = box?.let { AndroidTvDevice(it.name, it::launch, it.apps()) }
            // A disconnect stores a null address, which SharedPreferences treats as removing the
            // key.
            App.prefs.sharedPreferences.edit().putString("cast_last_connected_device", box?.address).apply()
        }

        /**
         * Compares against a freshly built TvBox, so a match rests on how TvBox defines equals.
         */
        fun isConnected(device: SavedContactableDevice) = App.connection == TvBox(device.nickname, device.address)

        // One row per TV box found on the network.
        fun addDeviceRows(parent: ViewGroup, onTap: (SavedContactableDevice) -> Unit) = TvBox.find().forEach { box ->
            val device = SavedContactableDevice(box.name, box.address)
            parent.addView(TextView(parent.context).apply {
                text = box.name
                setPadding(48, 36, 48, 36)
                setOnClickListener { onTap(device) }
            })
        }
    }
}
