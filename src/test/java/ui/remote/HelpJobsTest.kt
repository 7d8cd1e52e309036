/*
 * Robolectric tests of the help selection screen. The need-help entry hands an address to a view
 * intent. A list row starts InstructionsActivityNew, which carries the row's content, which screen
 * opened it and whether a device is connected.
 */
package ui.remote

import C7.PreviousActivity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.help.HelpSelectionActivity
import com.osfunapps.remoteformibox.instructionsnew.InstructionsActivityNew
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpJobsTest {
    /**
     * A fresh activity is built per test instance, with is_device_connected true so the flag can
     * be checked on the instructions screen.
     */
    private val help = Robolectric.buildActivity(HelpSelectionActivity::class.java,
        Intent().putExtra("is_device_connected", true)).setup().get()

    @Test fun needHelpOpensChannel() {
        help.findViewById<View>(R.id.if_you_need_help).performClick()
        val intent = shadowOf(help).nextStartedActivity
        // The click hands the address to whichever app handles ACTION_VIEW instead of opening a
        // screen of its own.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://www.youtube.com/channel/YOUR_YOUTUBE_CHANNEL_ID", intent.dataString)
    }

    @Test fun helpRowOpensInstructions() {
        val rv = help.findViewById<RecyclerView>(R.id.help_items_rv)
        // Adapter position 1 is the voice commands entry. Its holder exists because setup has
        // already laid the list out.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(help).nextStartedActivity
        assertEquals(InstructionsActivityNew::class.java.name, intent.component!!.className)
        // The instructions screen is built from the very intent the row started.
        val screen = Robolectric.buildActivity(InstructionsActivityNew::class.java, intent).setup().get()
        assertEquals("Voice commands", screen.title)
        assertEquals("Tap Listen on the remote screen.", screen.findViewById<TextView>(R.id.top_instructions_tv).text.toString())
        // The instructions screen knows it came from help selection and keeps the connected flag
        // passed in.
        assertEquals(PreviousActivity.FROM_HELP_SELECTION, screen.previousActivity)
        assertEquals(true, screen.isDeviceConnected)
    }
}
