/*
 * Adds device rows to the root container. When one is picked, the activity remembers it and opens
 * an overlay of prompts for it. Each pick checks whether that device is connected and builds a
 * DeviceDialogAction from a Dispatcher on this activity, that state, the device and the container.
 * The prompts, made with the device nickname and that action, go to OverlayPanel.
 */
package com.osfunapps.remoteformibox.onlinecontainer.types.smart

import android.os.Bundle
import android.widget.LinearLayout
import app.dispatch.Dispatcher
import base.BaseBindingActivity
import com.osfunapps.remoteformibox.adapters.smart.devices.saveddevices.SavedContactableDevice
import overlay.OverlayPanel
import prompts.DevicePrompts
import search.DeviceDialogAction
import smart.SmartContainerScreen

class SmartOnlineContainerActivity : BaseBindingActivity(), SmartContainerScreen {
    /**
     * The last picked device, or null before the first pick. Only this activity can set it.
     */
    var device: SavedContactableDevice? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = getRootBinding().container
        val rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        container.addView(rows)
        DeviceDialogAction.addDeviceRows(rows) {
            device = it
            val connected = DeviceDialogAction.isConnected(it)
            val action = DeviceDialogAction(Dispatcher(this, 21), connected, it, container)
            OverlayPanel.show(DevicePrompts.create(this, connected, it.nickname, action), container, false, false, null, 10)
        }
    }
}
