/*
 * Handles a picked language. When LanguageFragment's view exists, it relabels the box and flips
 * the arrow, and in either case it saves the title under LanguageFragment.KEY. callback must be a
 * LanguageFragment, or the cast throws.
 */
package language

import android.view.View
import app.click.FloatingListListener
import com.osfunapps.remoteformibox.App
import items.ListItem

class LanguageListController(val callback: Any?) : FloatingListListener {
    var enabled = true

    fun isShowing(binding: LanguageBinding) = binding.floatingRV.visibility == View.VISIBLE

    fun onListShown(binding: LanguageBinding) {
        enabled = true
    }

    override fun onItemSelected(item: ListItem) {
        (callback as LanguageFragment).binding?.let {
            it.selectedTVTV.text = item.title
            LanguageFragment.rotateArrow(it.expandListIV)
        }
        App.prefs.sharedPreferences.edit().putString(LanguageFragment.KEY, item.title).apply()
    }
}
