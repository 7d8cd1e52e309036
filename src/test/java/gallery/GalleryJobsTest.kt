/*
 * Drives the gallery screen, opened from the remote screen's gallery button, through two jobs.
 * Tapping a loaded picture while a box is connected casts it as a JPEG served over HTTP on local
 * port 9222. The downloads popup downloads a listed file, lets a download be cancelled while it
 * runs, then opens the finished file. Pictures are put into the media store by picture(), and
 * casts are read back from "TvBox" log lines. The after-hook clears the device and the downloads
 * property so one test leaves no state for the next.
 */
package gallery

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore.Images.Media
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.until
import downloaditems.DownloadAction
import downloads.DownloadViewHolder
import downloads.DownloadsAdapter
import downloads.GalleryPopup
import images.ImagesAdapter
import N7.RemoteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import search.DeviceDialogAction
import ui.remote.connect
import ui.remote.idle
import ui.remote.openRemote
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class GalleryJobsTest {
    /**
     * Kept as a field so a test can drive the gallery's lifecycle, for example destroying it and
     * then checking what the server still answers.
     */
    private lateinit var screen: ActivityController<GalleryActivity>

    @After fun disconnect() {
        // Passing null leaves no connected device for the next test, and the property is the one
        // downloadsPopupDownloadsThenOpens sets.
        DeviceDialogAction.connect(null)
        System.clearProperty("gallery.downloads")
    }

    // A picture on the phone, as a camera app saves it to the media store; without a color its file is never written.
    private fun picture(name: String, color: Int? = null) = RuntimeEnvironment.getApplication().contentResolver.run {
        // The ".png" display name is what tap() later matches by prefix against the stored file's
        // name.
        val uri = insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(Media.DISPLAY_NAME, "$name.png") })!!
        // Reads the DATA column back to learn the file path the store assigned to the new row.
        val file = query(uri, arrayOf(Media.DATA), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)) }
        // Parent folders must exist before writing, and a picture without a color gets a row but
        // no bytes, which is how "gone" stays unloadable.
        if (color != null) file.apply { parentFile!!.mkdirs() }.outputStream().use {
            // A solid 4x4 image, so the pixel colorAt samples at (1, 1) has the whole image's
            // colour.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    private fun openGallery(remote: RemoteActivity): GalleryActivity {
        // Granted before the button click so the gallery starts with image-read permission in
        // place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        remote.getActivityBinding().galleryBtn.performClick()
        // The click only records the intent on the shadow, so the gallery is built from that
        // intent, and setup() takes it through create, start and resume.
        screen = Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(remote).nextStartedActivity).setup()
        return screen.get()
    }

    private fun GalleryActivity.tap(name: String, loaded: Int) {
        val adapter = images.adapter as ImagesAdapter
        // With three pictures of which one has no file, the tests expect 2 loaded rows, not 3.
        until { adapter.imageData.size == loaded }
        // If no row matches the name, or its position has no bound holder, the !! fails the test.
        images.findViewHolderForAdapterPosition(adapter.items.indexOfFirst { File(it.path).name.startsWith(name) })!!.itemView.performClick()
    }

    /**
     * Keeps log order, so index 0 is the first successful cast; each entry is the text after
     * "CAST_IMAGE ", the URL.
     */
    private fun casts() = ShadowLog.getLogsForTag("TvBox").map { it.msg }.filter { "CAST_IMAGE" in it }.map { it.substringAfter("CAST_IMAGE ") }

    // The served JPEG's colour, each channel rounded to 0 or 1 (JPEG is lossy).
    private fun colorAt(url: String) = BitmapFactory.decodeStream(URL(url).openStream()).getPixel(1, 1).let { listOf(Color.red(it), Color.green(it), Color.blue(it)).map { c -> c / 128 } }

    @Test fun tappedPictureIsServedToTheBox() {
        val remote = openRemote()
        connect(remote)
        picture("red", Color.RED)
        picture("blue", Color.BLUE)
        picture("gone")
        val gallery = openGallery(remote)
        // While this socket holds port 9222 the cast can't be served, so the tap leaves no
        // CAST_IMAGE log.
        ServerSocket(9222).use { gallery.tap("red", 2) } // another program holds the server's port
        gallery.tap("gone", 2) // never loaded
        assertTrue(casts().isEmpty())
        gallery.tap("red", 2)
        assertTrue(casts().single().matches(Regex("http://127\\.0\\.0\\.1:9222/serve/image/red-.*\\.jpg")))
        assertEquals(listOf(1, 0, 0), colorAt(casts()[0]))
        gallery.tap("blue", 2)
        assertEquals(listOf(0, 0, 1), colorAt(casts()[1]))
        screen.pause().stop().destroy()
        // After the gallery is destroyed, the old blue URL still gets an HTTP reply, but it is
        // 404.
        assertEquals(404, (URL(casts()[1]).openConnection() as HttpURLConnection).responseCode)
    }

    /**
     * No connect() here, so tapping a loaded picture logs no cast.
     */
    @Test fun withoutDeviceNothingIsCast() {
        picture("red", Color.RED)
        openGallery(openRemote()).tap("red", 1)
        assertTrue(casts().isEmpty())
    }

    @Test fun downloadsPopupDownloadsThenOpens() {
        val src = File.createTempFile("src", ".png").apply { writeText("png") }
        val other = File.createTempFile("other", ".png").apply { writeText("other") }
        // Comma-separated name=URI pairs; row 0 is Pic, row 1 is Other.
        System.setProperty("gallery.downloads", "Pic=${src.toURI()},Other=${other.toURI()}")
        val gallery = openGallery(openRemote())
        gallery.downloadsBtn.performClick()
        idle()
        // The popup is the first child of the dialog's content view, and its first child is the
        // list.
        val popup = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as GalleryPopup
        val list = popup.getChildAt(0) as RecyclerView
        val adapter = list.adapter as DownloadsAdapter
        val cancelled = list.findViewHolderForAdapterPosition(1) as DownloadViewHolder
        // The first click starts the download and switches the button to CANCEL_DOWNLOAD.
        cancelled.itemView.performClick()
        assertEquals(DownloadAction.CANCEL_DOWNLOAD, cancelled.button.currAction)
        cancelled.itemView.performClick() // still downloading: cancels it
        assertEquals(DownloadAction.DOWNLOAD, cancelled.button.currAction)
        // After cancelling, nothing is pending, rows accept clicks again and no activity was
        // started.
        assertTrue(adapter.pendingDownloads.isEmpty())
        assertTrue(adapter.isClickable)
        assertNull(shadowOf(gallery).nextStartedActivity)
        val row = list.findViewHolderForAdapterPosition(0) as DownloadViewHolder
        row.itemView.performClick()
        until { row.button.currAction == DownloadAction.OPEN }
        // Only the clicked row downloads; the cancelled row stays at DOWNLOAD.
        assertEquals(DownloadAction.DOWNLOAD, cancelled.button.currAction)
        assertEquals("png", adapter.items[0].file.readText())
        row.itemView.performClick()
        // Once the row shows OPEN, a click starts an activity whose data is the downloaded file's
        // URI.
        assertEquals(Uri.fromFile(adapter.items[0].file), shadowOf(gallery).nextStartedActivity.data)
    }
}
