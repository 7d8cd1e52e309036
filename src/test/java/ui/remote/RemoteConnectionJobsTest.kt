/*
 * Robolectric tests of the connection bar on the remote screen. The bar shows a status text and
 * has retry, listen, voice-help and error buttons, and it acts through its callback, a
 * RemotePresenter. While disconnected, retry and the error button open SearchActivityNew. Voice
 * help opens VoiceCommandExplainerActivity only once listening has begun. What the error button
 * does follows the presenter's errorState.
 */
package ui.remote

import C8.ConnectionState
import app.pairing.core.RemotePresenter
import c6.VoiceVersionsBundle
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.form.FormActivity
import com.osfunapps.remoteformibox.search.SearchActivityNew
import com.osfunapps.remoteformibox.voicecommand.states.appmodule.VoiceCommandExplainerActivity
import android.widget.LinearLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.DeviceDialogAction

@RunWith(RobolectricTestRunner::class)
class RemoteConnectionJobsTest {
    @After fun disconnect() = DeviceDialogAction.connect(null)

    @Test fun voiceHelpOpensSpeakerExplainer() {
        val a = openRemote()
        // connect returns after the search screen has closed and the remote screen has been paused
        // and resumed.
        connect(a)
        val bar = a.getActivityBinding().connectionView
        bar.voiceHelpBtn.performClick()
        assertNull(shadowOf(a).nextStartedActivity) // not voice-ready yet
        bar.listenBtn.performClick()
        assertEquals("Listening", bar.statusTV.text.toString())
        bar.voiceHelpBtn.performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(VoiceCommandExplainerActivity::class.java.name, intent.component!!.className)
        // The texts travel as a serialized VoiceVersionsBundle under versions_bundle. The speaker
        // pair is expected, and the explainer builds one child view per text.
        val texts = (intent.getSerializableExtra("versions_bundle") as VoiceVersionsBundle).explainerTexts
        assertEquals(arrayListOf(R.string.speaker_explainer_1, R.string.speaker_explainer_2), texts)
        val explainer = Robolectric.buildActivity(VoiceCommandExplainerActivity::class.java, intent).setup().get()
        assertEquals(2, explainer.findViewById<LinearLayout>(R.id.explainer_texts).childCount)
    }

    @Test fun retryOpensSearchUntilConnected() {
        val a = openRemote()
        val bar = a.getActivityBinding().connectionView
        assertEquals("DISCONNECTED", bar.statusTV.text.toString())
        bar.retryBtn.performClick()
        assertEquals(SearchActivityNew::class.java.name, startedClass(a))
        connect(a)
        // Once connected the status reads NONE, and retry no longer starts a search.
        assertEquals("NONE", bar.statusTV.text.toString())
        bar.retryBtn.performClick()
        assertNull(startedClass(a))
        // With the callback cleared there is no presenter to forward to, and the click must not
        // throw.
        bar.callback = null
        bar.retryBtn.performClick() // no presenter: nothing happens
    }

    @Test fun listenAndErrorButtons() {
        val a = openRemote()
        val bar = a.getActivityBinding().connectionView
        val presenter = bar.callback as RemotePresenter
        bar.listenBtn.performClick()
        // Listening without a box leaves DISCONNECTED as the presenter's error state.
        assertEquals(ConnectionState.DISCONNECTED, presenter.errorState)
        bar.errorBtn.performClick() // ordinal 2: retry, which looks for a device
        assertEquals(SearchActivityNew::class.java.name, startedClass(a))
        connect(a)
        bar.errorBtn.performClick() // ordinal 0: nothing
        assertNull(shadowOf(a).nextStartedActivity)
        presenter.errorState = ConnectionState.FAILED // what a link without voice leaves
        bar.errorBtn.performClick() // ordinal 1: report
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(FormActivity::class.java.name, intent.component!!.className)
        // The form receives the state's name as the connection_error extra.
        assertEquals("FAILED", intent.getStringExtra("connection_error"))
    }
}
