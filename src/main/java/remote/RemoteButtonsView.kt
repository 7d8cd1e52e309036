/*
 * Grid of remote buttons, three per row, usable from XML layouts through its attribute
 * constructor. It creates its own RemoteButtonsAdapter, so seven buttons fill rows of 3, 3 and 1.
 */
package remote

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import remotebuttons.RemoteButtonsAdapter

class RemoteButtonsView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    init {
        layoutManager = GridLayoutManager(context, 3)
        adapter = RemoteButtonsAdapter()
    }
}
