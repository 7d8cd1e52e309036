/*
 * A frame that shows download items in a vertical list, creating a DownloadsAdapter whose host is
 * this popup and wrapping the list in a GalleryBinding. binding is set once in init but typed
 * Any?, so callers must cast it to reach the list.
 */
package downloads

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.GalleryBinding
import downloaditems.DownloadItem

class GalleryPopup(context: Context, items: List<DownloadItem>) : FrameLayout(context) {
    val binding: Any?

    init {
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DownloadsAdapter(items, this@GalleryPopup)
        }
        addView(list)
        binding = GalleryBinding(list)
    }

    // the popup hosts its own downloads list
    fun getPopup() = this
}
