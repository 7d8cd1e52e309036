/*
 * Reaches the main screen's parts by taps and checks their results: the apps panel, the wish
 * popup, the theme picker, the language choices sheet, the top strip, voice input and the
 * text-size slider. Each test starts from a fresh MainActivity built with the tvbox.apps property
 * listing two apps. Fragments are looked up through the fragment manager on every access, because
 * some are replaced or removed during a test. Helpers pick a capability through the top bar and
 * connect a box from a separately opened remote screen. After connecting, the main screen is
 * paused and resumed, and idle() is called between steps whose results show up later.
 */
package main

import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import apps.AppsView
import choices.ChoicesFragment
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.addtomodulesssss.views.DragHandleView
import com.osfunapps.remoteformibox.topbar.Capability
import com.osfunapps.remoteformibox.voicecommand.states.shared.DynamicSineWaveView
import language.LanguageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSpeechRecognizer
import picker.PickerFragment
import pickerscreens.PickerScreen
import popup.SendDesirePopup
import search.DeviceDialogAction
import ui.panels.PanelFragment
import ui.remote.connect
import ui.remote.idle
import ui.remote.openRemote

// The main screen's parts, reached from the launcher by taps.
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    private lateinit var main: ActivityController<MainActivity>
    /**
     * A getter, so every access returns the activity currently held by the controller.
     */
    private val a get() = main.get()
    /**
     * single() fails the test when no LanguageFragment, or more than one, is present.
     */
    private val language get() = a.supportFragmentManager.fragments.filterIsInstance<LanguageFragment>().single()
    private val panel get() = a.supportFragmentManager.fragments.filterIsInstance<PanelFragment>().single()
    private val choices get() = a.supportFragmentManager.fragments.filterIsInstance<ChoicesFragment>().single()

    @Before fun launch() {
        // id=title pairs, comma-separated, in the order the apps tests expect: youtube/YouTube,
        // then netflix/Netflix.
        System.setProperty("tvbox.apps", "youtube=YouTube,netflix=Netflix")
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After fun disconnect() {
        DeviceDialogAction.connect(null)
        System.clearProperty("tvbox.apps")
    }

    /**
     * The !! fails the test if that position has no bound row.
     */
    private fun row(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView

    // Top bar → Capabilities → the capability.
    private fun pick(capability: Capability) {
        a.getMainBinding().topBar.binding.capabilitiesBar.performClick()
        idle()
        // The row position is the capability's ordinal, so the bar's rows follow the enum's
        // declaration order.
        row(a.getMainBinding().topBarRV, capability.ordinal).performClick()
        idle()
    }

    // Remote → Devices → Bedroom → Yes, then back on the main screen.
    private fun connectBox(settle: Boolean = true) {
        connect(openRemote())
        // After connecting on the remote screen, pausing and resuming the main screen cycles its
        // lifecycle; settle=false lets stripShowsTheConnectedBox watch the fade one task at a
        // time.
        main.pause().resume()
        if (settle) idle()
    }

    /**
     * The AppsView is the panel view's first child; its children are the expand button (0), the
     * recent list (1) and the all-apps list (2).
     */
    private fun apps() = (panel.requireView() as ViewGroup).getChildAt(0) as AppsView

    /**
     * also keeps the click's result as the return value, after idling.
     */
    private fun openChoices() = language.binding!!.expandListIV.performClick().also { idle() }

    /**
     * The !! fails if no sheet is open; the sheet's child 0 is the drag handle and child 1 is the
     * choice list.
     */
    private fun choiceSheet() = choices.popupFinder.findPopup()!!.getChildAt(0) as ViewGroup

    /**
     * Tapping Netflix twice leaves one recent entry, not a duplicate, and its quoted id is stored
     * under "android_tv_agtv_apps".
     */
    @Test fun appsOpenOnTheBoxAndStayRecent() {
        connectBox()
        pick(Capability.APPS)
        val apps = apps()
        apps.getChildAt(0).performClick()
        idle()
        val all = apps.getChildAt(2) as RecyclerView
        assertEquals(listOf("YouTube", "Netflix"), apps.allAdapter.items.map { it.title })
        row(all, 1).performClick()
        row(all, 1).performClick()
        assertEquals(listOf("netflix"), apps.recentAdapter.items.map { it.id })
        assertTrue(App.prefs.getString("android_tv_agtv_apps", "")!!.contains("\"netflix\""))
        idle()
        row(apps.getChildAt(1) as RecyclerView, 0).performClick()
        // Two taps in the all-apps list plus one in the recent list give 3 launch lines.
        assertEquals(3, ShadowLog.getLogsForTag("TvBox").count { it.msg == "Bedroom (127.0.0.1): launch netflix" })
    }

    @Test fun allAppsExpandAndCollapse() {
        connectBox()
        pick(Capability.APPS)
        val apps = apps()
        val button = apps.getChildAt(0)
        val list = apps.getChildAt(2)
        button.performClick()
        // This second tap comes while the expand animation runs, so the panel ends expanded rather
        // than toggled back.
        button.performClick() // ignored while animating
        idle()
        assertTrue(apps.isExpanded && list.layoutParams.height > 0)
        button.performClick()
        idle()
        assertFalse(apps.isExpanded)
        // Collapsed means a height of 0 and GONE, not only a flag.
        assertEquals(0, list.layoutParams.height)
        assertEquals(View.GONE, list.visibility)
    }

    /**
     * With no device the apps list is empty; after connecting, a new AppsView replaces it, holding
     * the apps in property order.
     */
    @Test fun panelRebuiltForANewDevice() {
        pick(Capability.APPS)
        val before = apps()
        assertTrue(before.allAdapter.items.isEmpty())
        connectBox()
        assertNotSame(before, apps())
        assertEquals(listOf("youtube", "netflix"), apps().allAdapter.items.map { it.id })
    }

    @Test fun wishIsMailed() {
        a.getMainBinding().topBar.binding.wishTV.performClick()
        // The popup is added straight to the content view; child 0 is the text box and child 1 the
        // send button.
        val popup = a.findViewById<ViewGroup>(android.R.id.content).children.filterIsInstance<SendDesirePopup>().single()
        (popup.getChildAt(0) as EditText).setText("A sleep timer")
        popup.getChildAt(1).performClick()
        val mail = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("A sleep timer", mail.getStringExtra(Intent.EXTRA_TEXT))
        // Sending starts a SENDTO intent carrying the typed text, and the popup hides.
        assertEquals(View.GONE, popup.visibility)
    }

    private fun openPicker(): PickerFragment {
        language.binding!!.themeIV.performClick()
        idle()
        // The theme icon opens the picker as the language fragment's only child fragment.
        return language.childFragmentManager.fragments.single() as PickerFragment
    }

    @Test fun themePickedIsTheStoredUiMode() {
        val picker = openPicker()
        val rv = picker.binding!!.recyclerView
        row(rv, 0).performClick()
        row(rv, 1).performClick()
        // Selection is single: picking row 1 clears row 0.
        assertFalse(row(rv, 0).isSelected)
        assertTrue(row(rv, 1).isSelected)
        // Waiting on pendingTask makes sure the write is done before reading prefs; row 1 stores
        // ui mode 2.
        picker.pendingTask!!.get()
        assertEquals(2, App.prefs.getInt("current_ui_mode", -1))
        picker.binding!!.close.performClick()
        idle()
        assertFalse(picker.isAdded)
    }

    @Test fun customItemOpensItsScreenWhichCloses() {
        val picker = openPicker()
        // Row 2 opens a PickerScreen inside the picker's root, and that screen's first child
        // closes it.
        row(picker.binding!!.recyclerView, 2).performClick()
        val root = picker.binding!!.root
        root.children.filterIsInstance<PickerScreen>().single().getChildAt(0).performClick()
        assertTrue(root.children.none { it is PickerScreen })
    }

    @Test fun languageChosenFromTheChoicesThenBack() {
        openChoices()
        val list = choiceSheet().getChildAt(1) as RecyclerView
        // The first choice shown is Deutsch.
        assertEquals("Deutsch", (row(list, 0) as TextView).text)
        row(list, 0).performClick()
        idle()
        assertEquals("Deutsch", language.binding!!.selectedTVTV.text.toString())
        // Choosing it updates the label, stores it under LanguageFragment.KEY and closes the
        // sheet.
        assertEquals("Deutsch", App.prefs.getString(LanguageFragment.KEY, null))
        assertNull(choices.popupFinder.findPopup())
        // Captured before the back tap, because once the fragment is removed, the choices getter's
        // single() would fail.
        val fragment = choices
        (fragment.requireView() as ViewGroup).getChildAt(0).performClick()
        idle()
        assertFalse(fragment.isAdded)
    }

    @Test fun sheetHandleClosesTheSheet() {
        openChoices()
        (choiceSheet().getChildAt(0) as DragHandleView).performClick()
        idle()
        // Tapping the drag handle closes the sheet as well.
        assertNull(choices.popupFinder.findPopup())
    }

    @Test fun arrowTapIsDebouncedAndReselects() {
        val b = language.binding!!
        b.selectedTVTV.performClick()
        idle()
        // Tapping the selected text opens the list with the arrow turned to 180 degrees.
        assertEquals(180f, b.expandListIV.rotation)
        b.expandListIV.performClick()
        b.expandListIV.performClick() // dropped until the debouncer fires
        idle()
        // One back-stack entry shows that the second, debounced tap added nothing.
        assertEquals(1, a.supportFragmentManager.backStackEntryCount)
        assertEquals(0f, b.expandListIV.rotation)
        // The arrow returns to 0 degrees, and the dropdown's selection matches the shown label.
        assertEquals(b.selectedTVTV.text.toString(), language.dropdown.selectedItem)
    }

    @Test fun stripShowsTheConnectedBox() {
        val strip = a.getMainBinding().topStrip
        idle()
        // The strip's container clips to its outline from the start.
        assertTrue(strip.binding.itemsRVContainer.clipToOutline)
        connectBox(settle = false)
        val rows = (strip.binding.itemsRVContainer as ViewGroup).getChildAt(0) as ViewGroup
        var least = 1f // the row fades in from 0
        // Runs up to 100 main-looper tasks one by one, keeping the lowest alpha any row shows; a
        // result of 0 proves the fade started from transparent.
        repeat(100) { shadowOf(Looper.getMainLooper()).runOneTask(); rows.children.forEach { least = minOf(least, it.alpha) } }
        assertEquals(0f, least)
        idle()
        assertEquals("Bedroom", (rows.getChildAt(0) as TextView).text)
        // Once settled, the row names the box and is fully opaque.
        assertEquals(1f, rows.getChildAt(0).alpha)
    }

    @Test fun voiceWaveBreathes() {
        pick(Capability.VOICE)
        // The wave's base amplitude scale is at least 0.2 once the voice view is shown.
        assertTrue(a.findViewById<DynamicSineWaveView>(R.id.waveView).baseWaveAmplitudeScale >= 0.2f)
    }

    @Test fun heardTextIsWrittenOnTheVoiceView() {
        // The audio permission is granted before the voice view opens, and the latest shadow
        // recognizer is then fed "volume up" as its result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO)
        pick(Capability.VOICE)
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(bundleOf(SpeechRecognizer.RESULTS_RECOGNITION to arrayListOf("volume up")))
        assertEquals("volume up", a.findViewById<TextView>(R.id.voiceRecognizerTv).text.toString())
    }

    @Test fun textSizeLabelFollowsTheScale() {
        val b = language.binding!!
        // Each progress value is paired with the label it must show, from smallest up to largest.
        val labels = listOf(5 to R.string.text_scale_smallest, 10 to R.string.text_scale_small, 50 to R.string.text_scale_medium,
            80 to R.string.text_scale_large, 85 to R.string.text_scale_largest)
        for ((progress, label) in labels) {
            b.textScaleSB.progress = progress
            idle()
            assertEquals(a.getString(label), b.textScaleTV.text.toString())
        }
        // The last progress set, 85, leaves a stored text scale of 0.85.
        assertEquals(0.85f, language.settingsModel().textScale.value)
    }
}
