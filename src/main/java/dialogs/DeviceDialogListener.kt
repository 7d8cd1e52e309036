/*
 * Receives the outcome of a device prompt, accept or cancel, each with the dialog and the saved
 * device, and supplies a lifecycle scope that may be null.
 */
package dialogs

import androidx.lifecycle.LifecycleCoroutineScope
import com.osfunapps.remoteformibox.adapters.smart.devices.saveddevices.SavedContactableDevice

interface DeviceDialogListener {
    fun onDeviceDialogAccept(dialogView: DialogView, savedContactableDevice: SavedContactableDevice)
    fun onDeviceDialogCancel(dialogView: DialogView, savedContactableDevice: SavedContactableDevice)
    fun getScope(): LifecycleCoroutineScope?
}
