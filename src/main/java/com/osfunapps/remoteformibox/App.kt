/*
 * Application subclass that stores itself as the global context on start, then initializes
 * preferences. It then builds the default AppInstance from the storage_bucket entry in the
 * manifest metadata.
 */
package com.osfunapps.remoteformibox

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import appcore.AppInstance
import appcore.AppOptions
import kb.PrefsProvider

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        PrefsProvider.init(this)
        // metaData is null when the manifest declares none. The safe call then passes a null
        // bucket instead of throwing.
        val meta = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        AppInstance.default = AppInstance(AppOptions(meta?.getString("storage_bucket")))
    }

    companion object {
        val prefs: PrefsProvider get() = PrefsProvider.get()
        var currentDevice: Any? = null
        var connection: Any? = null
        /**
         * Set first in onCreate. Reading it earlier throws, as any unset lateinit property does.
         */
        lateinit var context: Context
    }
}
