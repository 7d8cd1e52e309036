/*
 * Shows the preset names plus one custom item and applies a choice. The custom item opens a
 * PickerScreen inside root. A preset's position is saved to preferences on a background thread.
 * binding is set in onCreateView, so applyItem must not run before it.
 */
package picker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import pickeritems.CustomItem
import pickeritems.PickerItem
import pickeritems.PresetItem
import pickerscreens.PickerScreen
import java.util.concurrent.Executors
import java.util.concurrent.Future

class PickerFragment : Fragment() {
    var binding: PickerBinding? = null
    var pendingTask: Future<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = PickerBinding(inflater.context)
        binding = b
        // With no arguments or no presets list, only the custom item remains; it is always last.
        val items: List<PickerItem> = arguments?.getStringArrayList(ARG_PRESETS).orEmpty().map { PresetItem(it) } +
            CustomItem(getString(R.string.picker_custom))
        b.recyclerView.adapter = PickerAdapter(items, this)
        b.close.setOnClickListener(ClickDispatcher(this, 8))
        return b.root
    }

    fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    // The presets are the UI modes in order, stored as 1 (day) and 2 (night); the custom item opens its own screen.
    fun applyItem(context: Context, item: PickerItem) {
        if (item is CustomItem) return binding!!.root.addView(PickerScreen(context))
        // With presets [Day, Night], picking Night gives index 1, so mode 2. Duplicate names
        // resolve to the first index.
        val mode = requireArguments().getStringArrayList(ARG_PRESETS)!!.indexOf(item.name) + 1
        pendingTask = saver.submit { App.prefs.sharedPreferences.edit().putInt(KEY, mode).commit() }
    }

    companion object {
        const val ARG_PRESETS = "presets"
        const val KEY = "current_ui_mode"
        /**
         * A single executor shared by all instances, so saves run one at a time in submission
         * order, off the main thread.
         */
        private val saver = Executors.newSingleThreadExecutor()
    }
}
