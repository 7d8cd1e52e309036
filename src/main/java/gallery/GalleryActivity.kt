/*
 * Loads the device's image list once read permission is granted and fills a three-column grid. A
 * tapped picture's decoded bytes and path go to the Dispatcher for casting. The Downloads button
 * opens a dialog listing items read from a system property. One Dispatcher serves the activity
 * from creation until onDestroy, where its cast image is cleared.
 */
package gallery

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore.Images.Media
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.Dispatcher
import cast.CastScreen
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import downloaditems.DownloadItem
import downloads.GalleryPopup
import images.ImagesAdapter
import media.MediaItem
import screens.CastBaseActivity
import java.io.File
import java.net.BindException

// The phone's pictures: a tap casts one to the connected TV box; leaving the screen clears the cast image.
class GalleryActivity : CastBaseActivity(), CastScreen, GalleryScreen, ImagesAdapter.Listener {
    private val caster = Dispatcher(this, 0)
    /**
     * From API 33, image reads need READ_MEDIA_IMAGES, so older versions still ask for
     * READ_EXTERNAL_STORAGE.
     */
    private val readImages = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    val images by lazy { RecyclerView(this).apply { layoutManager = GridLayoutManager(context, 3) } }
    val downloadsBtn by lazy { TextView(this).apply { setText(R.string.gallery_downloads); setPadding(36, 36, 36, 36) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        downloadsBtn.setOnClickListener { Dialog(this).apply { setContentView(GalleryPopup(context, downloadItems())) }.show() }
        setContentView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(downloadsBtn); addView(images) })
        // Without the permission, the grid waits for onRequestPermissionsResult. Request code 0
        // isn't checked there.
        if (ActivityCompat.checkSelfPermission(this, readImages) == PackageManager.PERMISSION_GRANTED) showPictures()
        else ActivityCompat.requestPermissions(this, arrayOf(readImages), 0)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission is asked for, so only the first result is checked. A denial or an
        // empty array leaves the grid without an adapter.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) showPictures()
    }

    private fun showPictures() {
        // Columns 0 and 1 follow the projection order, id then path. The sequence ends at the
        // first failed moveToNext, use closes the cursor, and a null cursor gives an empty list.
        val pictures = contentResolver.query(Media.EXTERNAL_CONTENT_URI, arrayOf(Media._ID, Media.DATA), null, null, null)
            ?.use { c -> generateSequence { if (c.moveToNext()) MediaItem(c.getLong(0), c.getString(1)) else null }.toList() }
        images.adapter = ImagesAdapter(pictures.orEmpty(), this)
    }

    // The download server can't be had here: the system property "gallery.downloads" names its items ("title=url,...").
    private fun downloadItems() = System.getProperty("gallery.downloads").orEmpty().split(',').map { it.split('=', limit = 2) }
        .filter { it.size == 2 }.map { (title, url) ->
            DownloadItem(title.trim(), url.trim(), File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), url.substringAfterLast('/')))
        }

    /**
     * A connection of any other type, or no connection, yields null.
     */
    override fun getCastConnection() = App.connection as? CastConnection

    override fun onImageClick(item: MediaItem, data: ByteArray) {
        // The adapter supplies the file's bytes, decoded here for the view given to the
        // Dispatcher. Bytes that can't be decoded give a null bitmap.
        val view = ImageView(this).apply { setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.size)) }
        try {
            caster.castImageToDevice(view, GalleryImage(item.path))
        } catch (e: BindException) {
            // A BindException means a local socket couldn't be bound, so the tap is only logged.
            Log.w("GalleryActivity", "image server port taken, nothing cast", e)
        }
    }

    override fun onDestroy() {
        caster.clearCastImage()
        super.onDestroy()
    }
}
