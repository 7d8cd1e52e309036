package remoteslist

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.osfunapps.remoteformibox.App
import items.ListItem

class RemotesView(context: Context, val host: Any?, remotes: List<ListItem>) : RecyclerView(context) {
    init {
        layoutManager = LinearLayoutManager(context)
        adapter = RemotesAdapter(remotes, this)
    }

    fun onRemoteSelected(item: ListItem) {
        App.prefs.sharedPreferences.edit().putString("device_remote", item.id).apply()
    }
}
