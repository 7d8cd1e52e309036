/*
 * Draws the swipe-handle drawable. Each click posts a DispatchRunnable for this view to run later
 * on its message queue. listener holds the callback that callers assign.
 */
package com.osfunapps.remoteformibox.addtomodulesssss.views

import android.content.Context
import android.view.View
import com.osfunapps.remoteformibox.R
import reflection.DispatchRunnable

class DragHandleView(context: Context) : View(context) {
    fun interface Listener {
        fun onHandleAction()
    }

    var listener: Listener? = null

    init {
        setBackgroundResource(R.drawable.swipe_handle)
        setOnClickListener { post(DispatchRunnable(this, 3)) }
    }
}
