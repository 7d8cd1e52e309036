/*
 * Drives whole screens under Robolectric and checks what clicks do. The language box opens a
 * sorted floating list, bolds the current entry, stores a choice and hides the list. The top bar
 * opens one list at a time for features or capabilities, report buttons start mail intents, and
 * the manual-connection button passes its steps to an activity that renders them. Preferences are
 * written before an activity is built so that the screen reads them on start. Helpers from
 * ClickTestSupport advance the main looper, fetch rows and read started intents.
 */
package app.click

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bundle.ManualConnectionBundle
import com.bumptech.glide.Glide
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.manualconnection.ManualConnectionActivity
import com.osfunapps.remoteformibox.search.SearchActivityNew
import com.osfunapps.remoteformibox.voicecommand.states.appmodule.VoiceCommandExplainerActivity
import language.LanguageFragment
import main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBitmapFactory
import topbarlist.TopBarListItem

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherScreensTest {
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun language(a: MainActivity) = a.supportFragmentManager.fragments.first { it is LanguageFragment } as LanguageFragment

    // the xml icons are not images: Glide then hands them on as drawables
    @Before
    fun setUp() = ShadowBitmapFactory.setAllowInvalidImageData(false)

    /**
     * Glide keeps a process-wide instance, and tearing it down lets each test start with a fresh
     * one.
     */
    @After
    fun tearDown() = Glide.tearDown()

    /**
     * Waits through until for Glide to set the icon, then compares the GradientDrawable fill as an
     * ARGB int; toInt keeps the bit pattern of the Long literal.
     */
    private fun assertThemeIcon(view: ImageView, color: Long) {
        until { view.drawable != null }
        assertEquals(color.toInt(), (view.drawable as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun languageBoxListsSortedNamesAndRowAppliesChoice() {
        // English is stored first, so it is the current entry, and as row 1 of the sorted list it
        // is shown in bold.
        App.prefs.sharedPreferences.edit().putString(LanguageFragment.KEY, "English").commit()
        val f = language(main())
        val b = f.binding!!
        b.selectedTVTV.performClick()
        idle()
        val adapter = b.floatingRV.adapter as FloatingListAdapter
        // Entries are sorted by their text, which puts the Cyrillic name after the Latin ones.
        assertEquals(listOf("Deutsch", "English", "Español", "Français", "Italiano", "Português", "Русский"), adapter.items.map { it.title })
        assertEquals(Typeface.BOLD, (row(b.floatingRV, 1) as TextView).typeface.style)
        assertThemeIcon(b.themeIV, 0xFFFFC107)
        assertTrue(f.controller.enabled && f.controller.isShowing(b))
        // Choosing row 0 shows and stores Deutsch and hides the floating list.
        row(b.floatingRV, 0).performClick()
        idle()
        assertEquals("Deutsch", b.selectedTVTV.text.toString())
        assertEquals("Deutsch", App.prefs.getString(LanguageFragment.KEY, null))
        assertEquals(View.GONE, b.floatingRV.visibility)
    }

    @Test
    fun languageBoxOffersAutoOnceAnOriginalIsStoredAndNightIcon() {
        val p = App.prefs.sharedPreferences.edit()
        // An original value stored for the voice-language key adds Auto as the first entry, and
        // current_ui_mode 2 selects the night icon color checked below.
        p.putString("original_" + ctx.getString(R.string.language_pref_voice), "en").putInt("current_ui_mode", 2).commit()
        val b = language(main()).binding!!
        b.selectedTVTV.performClick()
        idle()
        assertEquals("Auto", (b.floatingRV.adapter as FloatingListAdapter).items[0].title)
        assertThemeIcon(b.themeIV, 0xFF3F51B5)
    }

    @Test
    fun topBarListsFeaturesAndCapabilities() {
        val a = main()
        val bar = a.getMainBinding().topBar
        val rv = a.getMainBinding().topBarRV
        // Opening features rotates its arrow by 180 degrees. The selected feature's row carries a
        // trailing bullet, while the other rows show plain titles.
        bar.binding.featuresBar.performClick()
        idle()
        val features = rv.adapter as FloatingListAdapter
        assertEquals(listOf("Remote", "Touchpad", "Keyboard"), features.items.map { it.title })
        assertEquals("Remote •", (row(rv, 0) as TextView).text.toString())
        assertEquals("Keyboard", (row(rv, 2) as TextView).text.toString())
        assertEquals(180f, bar.binding.featuresExpandIV.rotation)
        bar.binding.capabilitiesBar.performClick() // one list at a time
        assertSame(features, rv.adapter)
        row(rv, 1).performClick()
        idle()
        assertEquals("Touchpad", bar.binding.selectedFeatureTV.text.toString())
        // Picking Touchpad shows it in the bar and sets its updates counter in preferences to 1.
        assertEquals(1, App.prefs.getInt("TOUCHPAD_last_updates_count", 0))
        assertTrue(bar.listInteractor.canShow)
        bar.binding.capabilitiesBar.performClick()
        idle()
        val caps = (rv.adapter as FloatingListAdapter).items.map { (it as TopBarListItem).iconRes }
        assertEquals(listOf(R.drawable.cap_voice, R.drawable.cap_keyboard, R.drawable.cap_apps, R.drawable.cap_touchpad, R.drawable.cap_power, R.drawable.cap_volume), caps)
        assertEquals(180f, bar.binding.capabilitiesIV.rotation)
        // The capabilities list is shifted to the left edge of its bar, and canShow turns false
        // while it is open.
        assertEquals(bar.binding.capabilitiesBar.left.toFloat(), rv.translationX)
        assertFalse(bar.listInteractor.canShow)
    }

    /**
     * Reads the next started intent and checks that it is a SENDTO mail to the support address
     * whose subject ends with the given text.
     */
    private fun mail(subjectEnd: String) = started().also {
        assertEquals(Intent.ACTION_SENDTO, it.action)
        assertEquals("support@mail.example", it.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertTrue(it.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith(subjectEnd))
    }

    @Test
    fun reportButtonsSendMail() {
        val voice = Robolectric.buildActivity(VoiceCommandExplainerActivity::class.java).setup().get()
        voice.findViewById<View>(R.id.report_issue_btn).performClick()
        val m = mail("Remote for TV boxes - Voice Command issue")
        assertTrue(m.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(ctx.getString(R.string.voice_issue_mail_body)))
        main().getMainBinding().topBar.binding.reportTV.performClick()
        // The top-bar report mail uses its own subject ending.
        mail(") - Suggestion/Report/Appeal")
    }

    @Test
    fun manualConnectionButtonHandsStepsOn() {
        Robolectric.buildActivity(SearchActivityNew::class.java).setup().get().findViewById<View>(R.id.manual_connection_btn).performClick()
        val intent = started()
        assertEquals(ManualConnectionActivity::class.java.name, intent.component!!.className)
        // The bundle carries four consecutive ids, matching the four step rows checked below.
        assertEquals((0x7f1201e5..0x7f1201e8).toList(), (intent.getSerializableExtra("manual_connection_bundle") as ManualConnectionBundle).items)
        val steps = Robolectric.buildActivity(ManualConnectionActivity::class.java, intent).setup().get()
            .findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        // Steps are numbered from 1, and the layout holds one view per step.
        assertEquals("1. " + ctx.getString(R.string.manual_connection_step_1), (steps.getChildAt(0) as TextView).text.toString())
        assertEquals(4, steps.childCount)
    }
}
