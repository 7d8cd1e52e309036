/*
 * Robolectric tests of the remote screen that use real taps on a fixed 320 by 640 dp screen. They
 * cover the key buttons sent to the connected box, the details dialog with its help balloons and
 * remote choice, the remote name picker, the infrared notice and the connection bar. tapOnWindow
 * needs measured, shown views, so the layout must be real. Dialogs stack as children of
 * dialogContainer, and the newest is read as the last child.
 */
package ui.remote

import N7.RemoteActivity
import V7.RemoteListFragment
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import buttons.IconButton
import choicedialog.ChoiceDialogView
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.search.SearchActivityNew
import com.osfunapps.remoteformibox.voicecommand.states.appmodule.VoiceCommandExplainerActivity
import com.skydoves.balloon.Balloon
import devicedetails.DeviceDetailsView
import kb.PrefsProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import remotebuttons.RemoteButtonsAdapter
import search.DeviceDialogAction

// A finger's tap: touch events at the middle of the view, through its window.
fun tapOnWindow(v: View) {
    // A hidden or unmeasured view would take no tap, so the helper fails here instead of silently
    // tapping nothing.
    assertTrue(v.isShown && v.width > 0 && v.height > 0)
    // Window coordinates, the same space the root view dispatches touches in.
    val at = IntArray(2).also(v::getLocationInWindow)
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        // Dispatching through the root lets the hierarchy route the touch, so whatever view lies
        // on top at that point receives it, just as under a finger.
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
    // Clicks post work to the main looper, so the looper is advanced before returning.
    idle()
}

/**
 * The fixed size and native graphics give views real sizes and positions to tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoteScreenJobsTest {
    @After fun disconnect() = DeviceDialogAction.connect(null)

    /**
     * The fragment shown in remote_list_container.
     */
    private fun RemoteActivity.remoteList() = supportFragmentManager.findFragmentById(R.id.remote_list_container) as RemoteListFragment
    private fun RemoteActivity.lastDialog() = getActivityBinding().dialogContainer.let { it.getChildAt(it.childCount - 1) }

    @Test fun remoteButtonsGoToTheConnectedBox() {
        val a = openRemote()
        val buttons = a.getActivityBinding().remoteButtons
        assertFalse(buttons.isVisible)
        connect(a)
        idle()
        // The items are read only after idle, once the connection has filled the adapter.
        val items = (buttons.adapter as RemoteButtonsAdapter).items
        // The first button is disconnect, followed by the keys sent to the box.
        assertEquals(listOf("disconnect", "UP", "DOWN", "LEFT", "RIGHT", "OK", "VOLUME_UP", "VOLUME_DOWN", "MUTE"), items.map { it.name })
        assertEquals(0x7f0803f3, (items[0] as IconButton).iconRes)
        tapOnWindow(rowNamed(buttons, "MUTE"))
        // A key tap becomes a TvBox log line naming the box and the key.
        assertEquals("Bedroom (127.0.0.1): key MUTE", ShadowLog.getLogsForTag("TvBox").last().msg)
        // Disconnect clears the link, hides the buttons again and resets the bar's status.
        tapOnWindow(rowNamed(buttons, "disconnect"))
        assertNull(App.connection)
        assertFalse(buttons.isVisible)
        assertEquals("DISCONNECTED", a.getActivityBinding().connectionView.statusTV.text.toString())
    }

    @Test fun detailsShowTheBoxAndPickTheShownRemote() {
        val a = openRemote()
        assertFalse(a.getActivityBinding().detailsBtn.isVisible)
        connect(a)
        idle()
        tapOnWindow(a.getActivityBinding().detailsBtn)
        val details = a.lastDialog() as DeviceDetailsView
        // Child 0 of the details view is the area that closes it, child 1 holds the box rows and
        // child 2 the remote choices.
        val rows = details.getChildAt(1) as ViewGroup
        tapOnWindow(rowNamed(rows, "Bedroom")) // the group: no tooltip
        // The group row has no help text, so no balloon is created.
        assertNull(details.detailsHelper.balloon)
        tapOnWindow(rowNamed(rows, "Address: 127.0.0.1"))
        val balloon = details.detailsHelper.balloon as Balloon
        assertTrue(balloon.isShowing)
        assertEquals(a.getString(R.string.device_detail_address), balloon.binding.balloonText.text.toString())
        // A second tap on the same row hides its balloon.
        tapOnWindow(rowNamed(rows, "Address: 127.0.0.1"))
        assertFalse(balloon.isShowing)
        val remotes = details.getChildAt(2) as ViewGroup
        tapOnWindow(rowNamed(remotes, "TV remote"))
        assertTrue(rowNamed(remotes, "TV remote").isSelected)
        // Picking a remote stores its category and renames the remote list.
        assertEquals("TV", PrefsProvider.get().getString("last_used_remote_category", null))
        assertEquals("TV remote", a.remoteList().listBinding!!.remoteNameTV.text)
        tapOnWindow(details.getChildAt(0))
        assertEquals(View.GONE, details.visibility)
    }

    @Test fun remoteNameOffersTheRemotes() {
        val a = openRemote()
        val name = a.remoteList().listBinding!!.remoteNameTV
        tapOnWindow(name)
        val choice = a.lastDialog() as ChoiceDialogView
        // The choice rows are the dialog's first child. Picking one renames the list and hides the
        // dialog.
        tapOnWindow(rowNamed(choice.getChildAt(0) as ViewGroup, "Stick remote"))
        assertEquals("Stick remote", name.text)
        assertEquals(View.GONE, choice.visibility)
    }

    @Test fun infraredNoticeOpensShopSearch() {
        val a = openRemote()
        tapOnWindow(a.findViewById<ViewGroup>(R.id.infrared_container).getChildAt(0))
        // The first child of the infrared notice starts a shop search for a phone infrared
        // transmitter.
        assertEquals(Uri.parse("https://aliexpress.com/wholesale?&SearchText=phone+infrared+transmitter"), shadowOf(a).nextStartedActivity.data)
    }

    @Test fun connectionBarButtonsAllTakeTaps() { // the bar at 320 dp, every button by a real tap
        val a = openRemote()
        val bar = a.getActivityBinding().connectionView
        assertTrue(bar.statusTV.width > 0)
        // While disconnected the error button searches for a device, just as retry does.
        tapOnWindow(bar.errorBtn)
        assertEquals(SearchActivityNew::class.java.name, startedClass(a))
        tapOnWindow(bar.retryBtn)
        assertEquals(SearchActivityNew::class.java.name, startedClass(a))
        connect(a)
        tapOnWindow(bar.listenBtn)
        assertEquals("Listening", bar.statusTV.text.toString())
        tapOnWindow(bar.voiceHelpBtn)
        assertEquals(VoiceCommandExplainerActivity::class.java.name, startedClass(a))
    }
}
