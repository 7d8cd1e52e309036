package com.osfunapps.remoteformibox.addtomodulesssss.views

import android.content.Context
import android.view.View

class DragHandleView(context: Context) : View(context) {
    fun interface Listener {
        fun onHandleAction()
    }

    var listener: Listener? = null
}
