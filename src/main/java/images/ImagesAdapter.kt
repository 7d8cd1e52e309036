/*
 * Shows each media item as an image cell 240 pixels tall. Bytes are cached by item id: the first
 * bind reads the file on a new thread, stores the bytes on the main thread and rebinds that row,
 * which then decodes from the cache.
 */
package images

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import media.MediaItem
import java.io.File

class ImagesAdapter(val items: List<MediaItem>, val listener: Listener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Listener {
        fun onImageClick(item: MediaItem, data: ByteArray)
    }

    var isEnabled = true
    val imageData = mutableMapOf<Long, ByteArray>()
    private val main = Handler(Looper.getMainLooper())

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(ImageView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 240) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView as ImageView
        // Recycled views are rebound, so the tag and listener are reset on every bind.
        view.tag = position
        view.setOnClickListener(ClickDispatcher(this, 11))
        val bytes = imageData[item.id]
        if (bytes != null) view.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        else Thread {
            // An unreadable file ends the thread with nothing cached, so the next bind tries
            // again.
            val loaded = runCatching { File(item.path).readBytes() }.getOrNull() ?: return@Thread
            // The map is written only here, on the main thread, which is also where binds read it.
            main.post { imageData[item.id] = loaded; notifyItemChanged(position) }
        }.start()
    }
}
