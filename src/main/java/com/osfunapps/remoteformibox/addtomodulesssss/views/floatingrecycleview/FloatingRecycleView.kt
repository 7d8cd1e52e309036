/*
 * A RecyclerView built from XML attributes. getRV returns the view itself, typed as View.
 */
package com.osfunapps.remoteformibox.addtomodulesssss.views.floatingrecycleview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FloatingRecycleView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    fun getRV(): View = this
}
