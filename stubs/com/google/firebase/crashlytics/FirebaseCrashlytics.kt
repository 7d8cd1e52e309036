// Stand-in for Firebase Crashlytics (outside library): logs to android.util.Log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun log(msg: String) { Log.i("Crashlytics", msg) }

    companion object {
        private val instance = FirebaseCrashlytics()
        @JvmStatic fun getInstance() = instance
    }
}
