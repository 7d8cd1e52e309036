package com.osfunapps.remoteformibox.topstrip.top

import android.content.Context
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

class TopStripView(context: Context) : FrameLayout(context) {
    val binding = TopStripBinding(ConstraintLayout(context).also(::addView))
}
