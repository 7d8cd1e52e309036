/*
 * Keeps a state marker and an error state and renders them into the connection view's status text.
 * showConnection and retryConnection set the error state from whether a connection exists.
 * startListening also requires a connection that reports a voice command type, and only then sets
 * the VoiceReadyState marker so that the text reads "Listening". reportError opens the form screen
 * with the name of the error state that the last show or listen call left.
 */
package app.pairing.core

import C8.ConnectionState
import C8.VoiceReadyState
import U5.VoiceRemoteConnection
import android.app.Activity
import android.content.Intent
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.form.FormActivity
import com.osfunapps.remoteformibox.search.SearchActivityNew
import ui.remote.RemoteConnectionView

// Drives the connection bar from App.connection, the link to the device.
class RemotePresenter(val host: Activity) {
    /**
     * VoiceReadyState while listening is possible; null otherwise.
     */
    var state: Any? = null
    /**
     * NONE until a show or listen call sets it.
     */
    var errorState = ConnectionState.NONE

    // Without a device, retrying means finding one: the search screen opens.
    fun retryConnection(view: RemoteConnectionView) {
        if (App.connection == null) host.startActivity(Intent(host, SearchActivityNew::class.java))
        // Renders right away, so the bar shows the current connection while the search screen
        // opens.
        showConnection(view)
    }

    fun showConnection(view: RemoteConnectionView) {
        // Showing the connection clears any listening state.
        state = null
        errorState = if (App.connection == null) ConnectionState.DISCONNECTED else ConnectionState.NONE
        render(view)
    }

    fun reportError(arg: Any?) {
        host.startActivity(Intent(host, FormActivity::class.java).putExtra("connection_error", errorState.name))
    }

    fun startListening(view: RemoteConnectionView) {
        val connection = App.connection
        errorState = when {
            connection == null -> ConnectionState.DISCONNECTED
            // FAILED when the connection is not a VoiceRemoteConnection or reports no voice
            // command type.
            connection !is VoiceRemoteConnection || connection.getVoiceCommandType() == null -> ConnectionState.FAILED
            else -> ConnectionState.NONE
        }
        state = if (errorState == ConnectionState.NONE) VoiceReadyState else null
        render(view)
    }

    private fun render(view: RemoteConnectionView) {
        // Shows the error state's name otherwise; with no connection the text reads
        // "DISCONNECTED".
        view.statusTV.text = if (state == VoiceReadyState) "Listening" else errorState.name
    }
}
