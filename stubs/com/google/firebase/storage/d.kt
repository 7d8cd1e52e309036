// Stand-in for the Firebase Storage entry point (outside library): keeps the app and its bucket uri.
package com.google.firebase.storage

import android.net.Uri
import appcore.AppInstance

class d private constructor(val app: AppInstance, val uri: Uri?) {
    companion object {
        @JvmStatic fun a(app: AppInstance, uri: Uri?) = d(app, uri)
    }
}
