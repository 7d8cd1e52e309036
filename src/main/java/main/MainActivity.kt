/*
 * Main screen: inflates activity_main into a MainBinding, wires the top bar, and on first creation
 * adds the language and panel fragments to mainContent. Tapping wish on the top bar shows a lazily
 * built popup. onResume refreshes the top strip from the current device, and showCapability
 * forwards to the single PanelFragment.
 */
package main

import activities.BaseActivity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidtv.AndroidTvDevice
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.topbar.Capability
import databinding.VoiceOverlayBinding
import language.LanguageFragment
import popup.SendDesirePopup
import ui.panels.PanelFragment
import voice.VoiceOverlay
import voice.VoiceScreen

class MainActivity : BaseActivity(), VoiceScreen {
    private lateinit var binding: MainBinding
    var contentView: View? = null
        private set
    /**
     * Built on first access only. It is then attached once to android.R.id.content, full width and
     * at the bottom, before its visibility is set.
     */
    private val wish by lazy {
        SendDesirePopup(this).also { findViewById<ViewGroup>(android.R.id.content).addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)) }
    }

    fun getMainBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding(layoutInflater.inflate(R.layout.activity_main, null))
        setContentView(binding.root)
        binding.topBar.callback = this
        binding.topBar.binding.wishTV.setOnClickListener { wish.visibility = View.VISIBLE }
        contentView = binding.mainContent
        // After recreation the fragment manager restores these fragments itself, so adding them
        // again would stack duplicates in mainContent.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.mainContent, LanguageFragment())
                .add(R.id.mainContent, PanelFragment()).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is empty unless the current device is an AndroidTvDevice with non-null
        // deviceInfo.
        binding.topStrip.setItems(listOfNotNull((App.currentDevice as? AndroidTvDevice)?.deviceInfo))
    }

    /**
     * single() throws unless exactly one PanelFragment is attached.
     */
    fun showCapability(capability: Capability) =
        supportFragmentManager.fragments.filterIsInstance<PanelFragment>().single().show(capability)

    // The voice view's text view, while the panel shows it.
    override fun getOverlay() = findViewById<TextView>(R.id.voiceRecognizerTv)?.let { VoiceOverlay { VoiceOverlayBinding(it) } }
}
