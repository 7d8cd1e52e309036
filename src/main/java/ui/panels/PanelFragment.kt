/*
 * Fragment whose content follows the selected capability. show stores the capability and calls
 * refreshContent, whose detach and then attach make onCreateView and onViewCreated run again. On
 * each build, APPS gets an AppsView, and a VoiceCommandFragment child is added or removed so that
 * one is present only for VOICE. onResume posts a DispatchRunnable when App.currentDevice is no
 * longer the device seen at view creation.
 */
package ui.panels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import apps.AppsView
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.topbar.Capability
import reflection.DispatchRunnable
import ui.remote.VoiceCommandFragment

// Shows the view of the capability picked in the top bar.
class PanelFragment : Fragment() {
    var capability: Capability? = null
        private set
    private var device: Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = R.id.panelContent
            if (capability == Capability.APPS) addView(AppsView(context))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        device = App.currentDevice
        val voice = childFragmentManager.findFragmentById(R.id.panelContent)
        // This is true only on a mismatch: VOICE without the child adds one, and any other
        // capability with the child present removes it.
        if ((capability == Capability.VOICE) != (voice != null)) childFragmentManager.beginTransaction()
            .apply { if (voice == null) add(R.id.panelContent, VoiceCommandFragment()) else remove(voice) }.commit()
    }

    override fun onResume() {
        super.onResume()
        // The devices are compared by identity, so a new device object triggers the post even if
        // it equals the old one.
        if (device !== App.currentDevice) requireView().post(DispatchRunnable(this, 14))
    }

    fun show(capability: Capability) {
        this.capability = capability
        refreshContent()
    }

    // Rebuilds the panel's view.
    fun refreshContent() {
        parentFragmentManager.beginTransaction().detach(this).commitNow()
        parentFragmentManager.beginTransaction().attach(this).commitNow()
    }
}
