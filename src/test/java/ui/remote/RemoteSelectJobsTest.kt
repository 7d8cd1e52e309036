/*
 * Robolectric tests of RemoteSelectView, the remote chooser that the remote list's choose button
 * opens. openDialog sets activity first. fragment and container read activity on every access, so
 * they can only be used after openDialog. The tests cover restoring the last remote, sizing,
 * closing by swipe, picking, the page dots and the info dialog.
 */
package ui.remote

import E2.ScreenSize
import N7.RemoteActivity
import V7.RemoteListFragment
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.form.FormActivity
import kb.PrefsProvider
import n7.PageRemoteSelectDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import x6.InfoDialogView

@RunWith(RobolectricTestRunner::class)
class RemoteSelectJobsTest {
    private lateinit var activity: RemoteActivity
    /**
     * These are getters, not stored values, because activity is assigned only inside openDialog.
     * The remote list is the first fragment.
     */
    private val fragment get() = activity.supportFragmentManager.fragments[0] as RemoteListFragment
    private val container get() = activity.getActivityBinding().dialogContainer

    private fun openDialog(): RemoteSelectView {
        activity = openRemote()
        fragment.listBinding!!.chooseBtn.performClick()
        // Runs the dialog's posted setup before the view is read.
        idle()
        return container.getChildAt(0) as RemoteSelectView
    }

    @Test fun showRestoresLastRemote() {
        // A saved TV category shows TV remote first, at offset 2. An unknown category falls back
        // to Box remote at offset 0, even though the saved name is TV remote.
        for ((category, shown, index) in listOf(Triple("TV", "TV remote", 2), Triple("UNKNOWN", "Box remote", 0))) {
            saveLastRemote("TV remote", category)
            val list = openDialog().remotesRV!!
            assertEquals(shown, (list.getChildAt(0) as TextView).text)
            // the endless list stays near its middle, so it scrolls both ways
            assertEquals(Int.MAX_VALUE / 2 + index, list.getChildAdapterPosition(list.getChildAt(0)))
        }
    }

    @Test fun dialogInflatesSizesAndSwipesClosed() {
        val dialog = openDialog()
        val binding = dialog.binding as PageRemoteSelectDialogBinding
        assertEquals(R.id.remote_select_swipe_area, binding.swipeArea.id)
        assertEquals(View.VISIBLE, dialog.remotesRV!!.visibility)
        // The dialog takes 70 percent of the screen height, truncated: for a height of 1000
        // pixels, 1000 * 0.7 = 700.
        assertEquals((ScreenSize.heightPixels() * 0.7).toInt(), dialog.height)
        // The choose button stays disabled while the dialog is open, so a second dialog cannot be
        // opened.
        assertFalse(fragment.listBinding!!.chooseBtn.isEnabled)
        // A downward drag on the swipe area, from y 10 to y 300 over 9 ms, closes the dialog and
        // enables the button again.
        binding.swipeArea.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        binding.swipeArea.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 10f, 300f, 0))
        assertEquals(0, container.childCount)
        assertTrue(fragment.listBinding!!.chooseBtn.isEnabled)
    }

    /**
     * Real taps need measured views, hence the fixed screen size on this test.
     */
    @Test @Config(qualifiers = "w320dp-h640dp") fun pickingRemoteSavesAndShowsIt() {
        val dialog = openDialog()
        tapOnWindow(rowNamed(dialog.remotesRV!!, "Stick remote"))
        assertEquals("STICK", PrefsProvider.get().getString("last_used_remote_category", null))
        assertEquals(0, container.childCount)
        // The fragment's name updates after the close, so the looper runs first.
        idle()
        assertEquals("Stick remote", fragment.currentRemoteName)
        assertEquals("Stick remote", fragment.listBinding!!.remoteNameTV.text)
        assertEquals(1f, fragment.listBinding!!.secondaryView.alpha)
    }

    @Test fun indicatorHasADotPerRemoteAndFollowsTheList() {
        val dialog = openDialog()
        val dots = dialog.scrollIndicator!!
        // Indexes of dots drawn fully opaque, which marks the selected remote.
        fun selected() = (0 until dots.childCount).filter { dots.getChildAt(it).alpha == 1f }
        assertEquals(3, dots.childCount)
        assertEquals(listOf(0), selected())
        // Scrolling by one item's width moves the selection to the next dot.
        dialog.remotesRV!!.scrollBy(dialog.remotesRV!!.getChildAt(0).width, 0)
        idle()
        assertEquals(listOf(1), selected())
    }

    @Test fun questionMarkInfoOpensForm() {
        val dialog = openDialog()
        dialog.tVQuestionMark!!.performClick()
        // The info dialog sits above the select view at index 1. Closing it starts FormActivity
        // and removes both views.
        val info = container.getChildAt(1) as InfoDialogView
        info.closeBtn.performClick()
        assertEquals(FormActivity::class.java.name, startedClass(activity))
        assertEquals(0, container.childCount)
        // Only one activity was started.
        assertNull(startedClass(activity))
    }
}
