package n7

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.osfunapps.remoteformibox.R
import remote.RemoteButtonsView
import ui.remote.RemoteConnectionView

/**
 * Holds the remote screen's views, each found by id in the root at construction: the connection
 * view, the remote buttons view, the details, help, devices and gallery buttons, and a
 * ConstraintLayout dialog container.
 */
class ActivityRemoteBinding(val root: View) {
    val connectionView: RemoteConnectionView = root.findViewById(R.id.connection_view)
    val detailsBtn: View = root.findViewById(R.id.details_btn)
    val remoteButtons: RemoteButtonsView = root.findViewById(R.id.remote_buttons)
    val helpBtn: View = root.findViewById(R.id.help_btn)
    val devicesBtn: View = root.findViewById(R.id.devices_btn)
    val galleryBtn: View = root.findViewById(R.id.gallery_btn)
    val dialogContainer: ConstraintLayout = root.findViewById(R.id.dialog_container)
}
