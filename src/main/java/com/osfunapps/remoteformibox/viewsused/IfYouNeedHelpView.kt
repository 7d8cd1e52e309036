package com.osfunapps.remoteformibox.viewsused

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import ui.remote.ClickActionListener

// "Need more help?" link to the video channel.
class IfYouNeedHelpView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    init {
        setOnClickListener(ClickActionListener(this, 1))
    }
}
