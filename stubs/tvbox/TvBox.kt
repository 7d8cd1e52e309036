// Stand-in for a TV box on the network (a host that can't be had here). The boxes "found" are the entries of the
// system property "tvbox.addresses" ("name=address,name=address"), the apps each has those of "tvbox.apps"
// ("id=name,id=name"); both are empty by default. Each box logs what it is sent with android.util.Log under the tag "TvBox".
package tvbox

import U5.VoiceRemoteConnection
import W5.SpeakerVoiceCommand
import android.util.Log
import commands.CastCommand
import gallery.CastConnection
import items.ListItem
import payloads.ImagePayload

data class TvBox(val name: String, val address: String) : VoiceRemoteConnection, CastConnection {
    fun log(message: String) {
        Log.i("TvBox", "$name ($address): $message")
    }

    fun press(key: String) = log("key $key")

    fun launch(appId: String) = log("launch $appId")

    fun apps() = entries("tvbox.apps").map { (id, name) -> ListItem(id, name) }

    override fun send(payload: ImagePayload, command: CastCommand, extra: Any?) = log("$command ${payload.url}")

    override fun getVoiceCommandType() = SpeakerVoiceCommand

    companion object {
        fun find() = entries("tvbox.addresses").map { (name, address) -> TvBox(name, address) }

        private fun entries(property: String) = System.getProperty(property).orEmpty().split(',')
            .map { entry -> entry.split('=').map { it.trim() } }.filter { it.size == 2 }
    }
}
