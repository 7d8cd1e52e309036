/*
 * Dispatches one click to one of four actions chosen by clickType, casting target to the type that
 * action needs: a voice-command explainer for a RemoteConnectionView, a YouTube channel for
 * IfYouNeedHelpView, closing an InfoDialogView, or a help row's instructions for HelpItemsAdapter.
 * Each clickType must be paired with a matching target, or the cast throws ClassCastException.
 */
package ui.remote

import C7.InstructionalBundle
import C7.PreviousActivity
import C8.VoiceReadyState
import N7.RemoteActivity
import U5.VoiceRemoteConnection
import W5.SpeakerVoiceCommand
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.net.toUri
import c6.VoiceVersionsBundle
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.help.HelpSelectionActivity
import com.osfunapps.remoteformibox.help.objs.DBHelpItem
import com.osfunapps.remoteformibox.instructionsnew.InstructionsActivityNew
import com.osfunapps.remoteformibox.viewsused.IfYouNeedHelpView
import com.osfunapps.remoteformibox.voicecommand.states.appmodule.VoiceCommandExplainerActivity
import app.pairing.core.RemotePresenter
import x6.InfoDialogView
import z7.HelpItemsAdapter

class ClickActionListener(private val target: Any, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                // Nothing happens unless a callback is set, it is a RemotePresenter in
                // VoiceReadyState, its host is a RemoteActivity, and the app connection reports a
                // SpeakerVoiceCommand.
                val callback = (target as RemoteConnectionView).callback
                if (callback != null) {
                    val presenter = callback as RemotePresenter
                    if (presenter.state is VoiceReadyState) {
                        val activity = presenter.host as RemoteActivity?

                        activity?.let {
                            // The as? cast yields null for a connection that is not a
                            // VoiceRemoteConnection, and null then fails the SpeakerVoiceCommand
                            // check.
                            val voiceCommandType = (App.connection as? VoiceRemoteConnection)?.getVoiceCommandType()
                            if (voiceCommandType is SpeakerVoiceCommand) {
                                // The two explainer string resources reach
                                // VoiceCommandExplainerActivity inside a VoiceVersionsBundle under
                                // the "versions_bundle" extra.
                                val hints = arrayListOf(R.string.speaker_explainer_1, R.string.speaker_explainer_2)
                                val voiceVersions = VoiceVersionsBundle()
                                voiceVersions.explainerTexts = hints
                                val intent = Intent(it, VoiceCommandExplainerActivity::class.java)
                                intent.putExtra("versions_bundle", voiceVersions)
                                it.startActivity(intent)
                            }
                        }
                    }
                }
            }

            1 -> {
                (target as IfYouNeedHelpView).let {
                    openYouTube(
                        it.context,
                        "YOUR_YOUTUBE_CHANNEL_ID"
                    )
                }
            }

            2 -> {
                val dialog = target as InfoDialogView
                // The close callback runs before dismiss and receives the dialog itself; a null
                // callback is skipped.
                dialog.onCloseClicked?.invoke(dialog)
                dialog.dismiss()
            }

            else -> {
                // open the instructions of the selected help item
                val curAdapter = target as HelpItemsAdapter
                val itemPosition = view.tag
                // The clicked row's tag must be its Int position in the adapter's items; any other
                // tag makes the click a no-op, and entries that are not DBHelpItem are ignored
                // too.
                if (itemPosition is Int) {
                    val item = (curAdapter.data.items as ArrayList<*>)[itemPosition]
                    if (item is DBHelpItem) {
                        curAdapter.listener?.let { listener ->
                            val activity = listener as HelpSelectionActivity
                            val uiInstructions = InstructionalBundle(
                                item.getNavigation_title(),
                                item.getYoutube_video_id(),
                                item.getTop_instructions(),
                                item.getBottom_instructions()
                            )
                            val previousActivity = PreviousActivity.FROM_HELP_SELECTION
                            // The connection flag is relayed from the help screen's own intent to
                            // the instructions screen, defaulting to false when absent.
                            val isDeviceConnected = activity.intent.getBooleanExtra("is_device_connected", false)
                            val intent = Intent(activity, InstructionsActivityNew::class.java)
                            intent.putExtra("instructional_bundle", uiInstructions)
                            intent.putExtra("previous_activity", previousActivity)
                            intent.putExtra("is_device_connected", isDeviceConnected)
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the channel URL with ACTION_VIEW; if no installed app can handle it,
     * ActivityNotFoundException is caught and the click does nothing.
     */
    private fun openYouTube(context: Context, id: String?) {
        try {
            val intent =
                Intent(Intent.ACTION_VIEW,
                    "http://www.youtube.com/channel/$id".toUri())
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
        }
    }
}
