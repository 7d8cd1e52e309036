/*
 * Drives a list of downloadable files. On bind, each row shows the item's title and a
 * DownloadButton set to cancel while its position is pending, to open once the file exists, and to
 * download otherwise. startDownload copies the item's URL into its file on a new thread and posts
 * the outcome to the main looper, where the button becomes OPEN on success or DOWNLOAD on failure.
 * The downloads map ties each item to its current worker thread, and cancelDownload removes and
 * interrupts that worker. openItem hands the file to an ACTION_VIEW intent.
 */
package downloads

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import downloaditems.DownloadAction
import downloaditems.DownloadItem
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection

class DownloadsAdapter(val items: List<DownloadItem>, val host: GalleryPopup?) : RecyclerView.Adapter<DownloadViewHolder>() {
    var isClickable = true
    /**
     * Holds adapter positions, not items; a finished download removes the index that items.indexOf
     * gives for its item.
     */
    val pendingDownloads = mutableSetOf<Int>()
    private val downloads = mutableMapOf<DownloadItem, Thread>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DownloadViewHolder(LinearLayout(parent.context))

    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.button.applyAction(
            when {
                position in pendingDownloads -> DownloadAction.CANCEL_DOWNLOAD
                item.file.exists() -> DownloadAction.OPEN
                else -> DownloadAction.DOWNLOAD
            }
        )
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(ClickDispatcher(this, 16))
    }

    fun startDownload(button: DownloadButton, item: DownloadItem) {
        val main = Handler(Looper.getMainLooper())
        downloads[item] = Thread {
            // runCatching turns any failure, including the InterruptedException thrown by copy,
            // into done = false, and the partial file is then deleted. use closes both streams
            // whether the copy succeeds or throws.
            val done = runCatching { URL(item.url).openStream().use { input -> item.file.outputStream().use { copy(input, it) } } }.isSuccess
            if (!done) item.file.delete()
            // Read on the worker before posting, so the posted block can check whether this thread
            // is still the one registered for the item.
            val worker = Thread.currentThread()
            main.post {
                // a cancelled download no longer owns its row
                if (downloads[item] !== worker) return@post
                downloads.remove(item)
                pendingDownloads.remove(items.indexOf(item))
                button.applyAction(if (done) DownloadAction.OPEN else DownloadAction.DOWNLOAD)
            }
        }.apply { start() }
    }

    fun cancelDownload(item: DownloadItem) {
        downloads.remove(item)?.interrupt()
    }

    // Stops at the first chunk read after the download was cancelled.
    private fun copy(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(8192)
        var count = input.read(buffer)
        while (count >= 0) {
            // Thread.interrupted also clears the flag, and the exception leaves through
            // runCatching in startDownload.
            if (Thread.interrupted()) throw InterruptedException()
            output.write(buffer, 0, count)
            count = input.read(buffer)
        }
    }

    fun openItem(position: Int, recyclerView: RecyclerView) {
        val file = items[position].file
        // guessContentTypeFromName returns null for an unknown extension, which leaves the intent
        // with no type.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), URLConnection.guessContentTypeFromName(file.name))
        try {
            recyclerView.context.startActivity(intent)
        } catch (e: Exception) {
            println(e)
        }
        // This runs whether or not startActivity threw, because the catch takes every Exception.
        isClickable = true
    }
}
