/*
 * Binds the language box, theme icon and text-size slider when the view is created, and drops
 * those bindings when the view is destroyed. A language can be picked from a ChoicesFragment,
 * whose result comes back through the parent manager, or through LanguageListController. Both
 * paths save the name under KEY, which onCreateView reads to label the box. The slider passes its
 * value through a chain of wrappers to TextScaleState.
 */
package language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.bundleOf
import app.bridge.PayloadHolder
import app.click.ClickDispatcher
import base.BaseFragment
import choices.ChoicesFragment
import clicks.ClickDebouncer
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import dropdown.DropdownBinding
import dropdown.DropdownController
import holders.Holder
import i1.VersionChecker
import org.json.JSONArray
import picker.PickerFragment
import reflection.DispatchRunnable
import screen.ScreenState
import screens.SettingsModel
import screens.SettingsScreen
import state.StateHolder
import textscale.TextScaleState
import java.util.zip.GZIPInputStream

// The language box of the main screen; with the theme and the text size it holds the screen's settings.
class LanguageFragment : BaseFragment(), LanguageCallback, SettingsScreen {
    var binding: LanguageBinding? = null
    val controller = LanguageListController(this)
    val dropdown = DropdownController(null)
    /**
     * Starting as fired lets the first arrow tap open the list.
     */
    private var debouncer = ClickDebouncer(dropdown).apply { fired = true }
    private val model = SettingsModel()

    override fun settingsModel() = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = LanguageBinding(inflater.inflate(R.layout.fragment_language, container, false))
        binding = b
        dropdown.binding = DropdownBinding(b.expandListIV, b.selectedTVTV)
        // With nothing saved, the box shows the automatic-language label.
        b.selectedTVTV.text = App.prefs.getString(KEY, null) ?: getString(R.string.language_auto)
        b.selectedTVTV.setOnClickListener(ClickDispatcher(this, 25))
        b.expandListIV.setOnClickListener { if (debouncer.fired) showChoices(b) }
        b.themeIV.setOnClickListener {
            val modes = arrayListOf(getString(R.string.main_mode_day), getString(R.string.main_mode_night))
            // replace, not add, so repeated taps leave only one picker in the container.
            childFragmentManager.beginTransaction().replace(R.id.pickerContainer,
                PickerFragment().apply { arguments = bundleOf(PickerFragment.ARG_PRESETS to modes) }).commit()
        }
        b.textScaleSB.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress is divided by 100, so 125 becomes 1.25. fromUser isn't checked, so
            // programmatic changes apply too.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                PayloadHolder(StateHolder(ScreenState(ScreenState.Controller(Holder(Holder(TextScaleState(this@LanguageFragment)))))), 0)
                    .applyTextScale(progress / 100.0)
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Observing with viewLifecycleOwner drops the observer when the view goes.
        model.textSizeLabel.observe(viewLifecycleOwner) { b.textScaleTV.setText(it) }
        // ChoicesFragment is added to this same parent manager, which is where its result arrives.
        // A result without that string throws on !!.
        parentFragmentManager.setFragmentResultListener(ChoicesFragment.ARG_CHOICES, viewLifecycleOwner) { _, result ->
            val language = result.getString(ChoicesFragment.ARG_CHOICES)!!
            dropdown.selectItem(language, true)
            App.prefs.sharedPreferences.edit().putString(KEY, language).apply()
        }
        return b.root
    }

    // The arrow opens every language as a list of choices; taps until the debouncer fires are dropped.
    private fun showChoices(b: LanguageBinding) {
        // The fresh debouncer replaces the old one before the delayed runnable is built, so the
        // runnable targets the one now gating taps.
        debouncer = ClickDebouncer(dropdown)
        b.expandListIV.postDelayed(DispatchRunnable(debouncer, 10), 300L)
        b.floatingRV.visibility = View.GONE
        // The config value names a gzip-compressed JSON array asset. An empty value skips the
        // asset and yields no choices.
        val names = VersionChecker.loadConfig().getValue("languages_names_list").asString().takeIf { it != "" }
            ?.let { JSONArray(GZIPInputStream(requireContext().assets.open(it)).bufferedReader().use { r -> r.readText() }) } ?: JSONArray()
        // Plain string order puts capitals first: English, Deutsch, français sort to Deutsch,
        // English, français.
        val choices = ArrayList((0 until names.length()).map(names::getString).sorted())
        // The back stack entry lets Back remove the choices.
        parentFragmentManager.beginTransaction().add(android.R.id.content,
            ChoicesFragment().apply { arguments = bundleOf(ChoicesFragment.ARG_CHOICES to choices) }).addToBackStack(null).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both stops holding destroyed views; after this, LanguageListController only
        // saves picks.
        dropdown.binding = null
        binding = null
    }

    companion object {
        const val KEY = "selected_language"

        fun rotateArrow(view: View) {
            // Any other angle, such as 90, resets to 0.
            view.rotation = if (view.rotation == 0f) 180f else 0f
        }
    }
}
