/*
 * Vertical list of remotes that reports a picked remote to the details screen's callback.
 * onRemoteSelected casts host to DetailsHelper and its owner to DeviceDetailsView, so any other
 * host throws ClassCastException. A null callback drops the pick.
 */
package remoteslist

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import devicedetails.DeviceDetailsView
import helpers.DetailsHelper
import items.ListItem

class RemotesView(context: Context, val host: Any?, remotes: List<ListItem>) : RecyclerView(context) {
    init {
        layoutManager = LinearLayoutManager(context)
        adapter = RemotesAdapter(remotes, this)
    }

    // The screen that opened the details shows the remote picked there.
    fun onRemoteSelected(item: ListItem) = ((host as DetailsHelper).owner as DeviceDetailsView).callback?.onRemoteSelected(item)
}
