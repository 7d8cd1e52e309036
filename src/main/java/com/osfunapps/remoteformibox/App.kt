package com.osfunapps.remoteformibox

import android.app.Application
import android.content.Context
import kb.PrefsProvider

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        PrefsProvider.init(this)
    }

    companion object {
        val prefs: PrefsProvider get() = PrefsProvider.get()
        var currentDevice: Any? = null
        var connection: Any? = null
        lateinit var context: Context
    }
}
