/*
 * Robolectric tests of connecting to a box, from the search screen and from the saved list in the
 * smart container. The connection is read back from App.connection, App.currentDevice and the
 * cast_last_connected_device preference. What reached the box is read from log lines tagged TvBox.
 * Each test starts through openRemote, which sets the tvbox.addresses property. The @After hook
 * disconnects because App's connection is read statically and would otherwise carry into the next
 * test.
 */
package search

import androidtv.AndroidTvDevice
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.onlinecontainer.types.smart.SmartOnlineContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import tvbox.TvBox
import ui.remote.connect
import ui.remote.openRemote
import ui.remote.openSearch
import ui.remote.prompts
import ui.remote.rowNamed

@RunWith(RobolectricTestRunner::class)
class DeviceConnectJobsTest {
    /**
     * A null box drops whatever link the test left open.
     */
    @After fun disconnect() = DeviceDialogAction.connect(null)

    /**
     * Log messages under the TvBox tag, in the order they were logged.
     */
    private fun tvLog() = ShadowLog.getLogsForTag("TvBox").map { it.msg }

    @Test fun searchScreenConnectsAndDisconnects() {
        val a = openRemote()
        val search = connect(a, "Bedroom")
        // Accepting the prompt finishes the search screen and leaves the remote screen on top.
        assertTrue(search.isFinishing)
        assertEquals(TvBox("Bedroom", "127.0.0.1"), App.connection)
        (App.currentDevice as AndroidTvDevice).appsModule!!.module!!.launch("youtube")
        assertEquals(listOf("Bedroom (127.0.0.1): connected", "Bedroom (127.0.0.1): launch youtube"), tvLog())
        // After connecting, the box's address is kept in preferences.
        assertEquals("127.0.0.1", App.prefs.getString("cast_last_connected_device", null))
        val again = openSearch(a)
        val list = again.findViewById<android.view.ViewGroup>(R.id.search_devices_list)
        rowNamed(list, "Living room").performClick()
        val ask = prompts(again.binding.root).single()
        assertEquals("Connect to Living room?", ask.messageView.text)
        ask.cancelButton.performClick() // reopened as it was; the connected box stays
        assertEquals("Connect to Living room?", prompts(again.binding.root).single().messageView.text)
        assertEquals(TvBox("Bedroom", "127.0.0.1"), App.connection)
        // The prompt is removed by hand so that single() sees only the next one.
        again.binding.root.removeView(prompts(again.binding.root).single())
        // Tapping the box that is already connected shows a Connected prompt instead of asking to
        // connect.
        rowNamed(list, "Bedroom").performClick()
        val connected = prompts(again.binding.root).single()
        assertEquals("Connected to Bedroom", connected.messageView.text)
        // Cancel here disconnects. Connection, device and stored address are all cleared, a fresh
        // Connect prompt appears, and the screen stays open.
        connected.cancelButton.performClick()
        assertNull(App.connection)
        assertNull(App.currentDevice)
        assertNull(App.prefs.getString("cast_last_connected_device", null))
        assertEquals("Connect to Bedroom?", prompts(again.binding.root).single().messageView.text)
        assertFalse(again.isFinishing)
    }

    @Test fun savedDevicesConnectThroughTheSmartContainer() { // Dispatcher kind 21, ConnectCallback kind 16
        val search = openSearch(openRemote())
        search.findViewById<android.view.View>(R.id.search_saved_devices_btn).performClick()
        // The saved-devices button starts SmartOnlineContainerActivity, which is built from the
        // intent the search screen started.
        val smart = Robolectric.buildActivity(SmartOnlineContainerActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        val root = smart.getRootBinding().container
        // The saved list is the container's first child.
        rowNamed(root.getChildAt(0) as android.view.ViewGroup, "Living room").performClick()
        prompts(root).single().acceptButton.performClick()
        assertEquals(TvBox("Living room", "127.0.0.1"), App.connection)
        val confirm = prompts(root).single()
        assertEquals("Connected to Living room", confirm.messageView.text)
        confirm.cancelButton.performClick()
        // Here cancel disconnects and leaves no prompt behind, unlike the search screen, which
        // shows a new one.
        assertTrue(prompts(root).isEmpty())
        assertNull(App.connection)
    }

    @Test fun noBoxesWithoutTheSetting() {
        val a = openRemote()
        // This is set after openRemote has written BOXES and before the search screen reads it. An
        // empty value gives no box rows.
        System.setProperty("tvbox.addresses", "")
        val list = openSearch(a).findViewById<android.view.ViewGroup>(R.id.search_devices_list)
        assertEquals(2, list.childCount) // the two buttons only
    }
}
