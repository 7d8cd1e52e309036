// Stand-in for the material side sheet behaviour (outside library): keeps its drag helper and state (1 dragging, 2 settling, 3 expanded, 5 hidden).
package com.google.android.material.sidesheet

import android.view.View
import androidx.customview.widget.ViewDragHelper

class SideSheetBehavior<V : View> {
    var viewDragHelper: ViewDragHelper? = null
    var state = 5
        private set

    fun setStateInternal(state: Int) {
        this.state = state
    }
}
