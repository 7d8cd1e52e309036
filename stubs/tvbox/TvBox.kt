// Stand-in for a TV box on the network (a host that can't be had here). The boxes "found" are the entries of the
// system property "tvbox.addresses" ("name=address,name=address"; none by default); each box logs what it is sent
// with android.util.Log under the tag "TvBox".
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

    override fun send(payload: ImagePayload, command: CastCommand, extra: Any?) = log("$command ${payload.url}")

    override fun getVoiceCommandType() = SpeakerVoiceCommand

    companion object {
        fun find() = System.getProperty("tvbox.addresses").orEmpty().split(',')
            .map { it.split('=') }.filter { it.size == 2 }.map { (name, address) -> TvBox(name.trim(), address.trim()) }
    }

    // The apps installed on the box: the entries of the system property "tvbox.apps" ("id=name,id=name"; none by default).
    fun apps() = System.getProperty("tvbox.apps").orEmpty().split(',')
        .map { it.split('=') }.filter { it.size == 2 }.map { (id, name) -> ListItem(id.trim(), name.trim()) }
}
