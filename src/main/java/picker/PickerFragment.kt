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
import java.util.concurrent.Executors
import java.util.concurrent.Future

class PickerFragment : Fragment() {
    var binding: PickerBinding? = null
    var pendingTask: Future<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = PickerBinding(inflater.context)
        binding = b
        val items: List<PickerItem> = arguments?.getStringArrayList(ARG_PRESETS).orEmpty().map { PresetItem(it) } +
            CustomItem(getString(R.string.cd_picker_custom))
        b.recyclerView.adapter = PickerAdapter(items, this)
        b.close.setOnClickListener(ClickDispatcher(this, 8))
        return b.root
    }

    fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    fun applyItem(context: Context, item: PickerItem) {
        pendingTask = saver.submit { App.prefs.sharedPreferences.edit().putString(KEY, item.name).commit() }
    }

    companion object {
        const val ARG_PRESETS = "presets"
        const val KEY = "picked_item"
        private val saver = Executors.newSingleThreadExecutor()
    }
}
