/*
 * Search screen inflated through view binding. The manual-connection button goes to a
 * ClickDispatcher, and the saved-devices button opens SmartOnlineContainerActivity. Each device
 * row in the list opens a device dialog when picked.
 */
package com.osfunapps.remoteformibox.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.click.ClickDispatcher
import app.dispatch.Dispatcher
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.onlinecontainer.types.smart.SmartOnlineContainerActivity
import databinding.SearchActivityBinding
import search.DeviceDialogAction
import search.SearchScreen

class SearchActivityNew : AppCompatActivity(), SearchScreen {
    lateinit var binding: SearchActivityBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.manualConnectionBtn.setOnClickListener(ClickDispatcher(this, 12))
        // Looked up by id on the root rather than through a binding property.
        binding.root.findViewById<View>(R.id.search_saved_devices_btn)
            .setOnClickListener { startActivity(Intent(this, SmartOnlineContainerActivity::class.java)) }
        DeviceDialogAction.addDeviceRows(binding.root.findViewById<ViewGroup>(R.id.search_devices_list)) {
            // Each pick creates a fresh Dispatcher, and the dialog is told whether the device is
            // connected at the moment of the tap.
            Dispatcher(this, 0).showDeviceDialog(DeviceDialogAction.isConnected(it), it)
        }
    }
}
