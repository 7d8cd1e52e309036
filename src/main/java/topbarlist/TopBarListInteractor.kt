/*
 * Reacts to the top bar's floating list. Selecting an item either updates the feature label and
 * records its updates as seen, or opens a capability on the main activity. Either way the bar's
 * buttons are then reset and canShow is set back to true. onConstraintsSet moves a FEATURES list
 * under featuresBar and fades it in, and setExpanded turns the capabilities arrow.
 */
package topbarlist

import N7.RemoteActivity
import android.content.Intent
import android.view.View
import app.click.FloatingListListener
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView
import com.osfunapps.remoteformibox.topbar.Capability
import com.osfunapps.remoteformibox.topbar.Feature
import com.osfunapps.remoteformibox.topbar.TopBarBinding
import com.osfunapps.remoteformibox.topbar.TopBarView
import items.ListItem
import language.LanguageFragment
import main.MainActivity
import updates.FeatureUpdates
import util.showAnimated

class TopBarListInteractor(private val topBar: TopBarView) : FloatingListListener {
    var canShow = true

    /**
     * Returns the main screen's top-bar list only while it is visible; it returns null otherwise,
     * or when the callback is not a MainActivity.
     */
    fun findOpenList(topBar: TopBarView, binding: TopBarBinding): Any? =
        (topBar.callback as? MainActivity)?.getMainBinding()?.topBarRV?.takeIf { it.visibility == View.VISIBLE }

    fun onConstraintsSet(rv: FloatingRecycleView) {
        // A capabilities list keeps its current translationX; the view's tag is compared with the
        // type id.
        if (rv.tag == TopBarListType.FEATURES.id) rv.translationX = topBar.binding.featuresBar.left.toFloat()
        rv.showAnimated {}
    }

    override fun onItemSelected(item: ListItem) {
        val binding = topBar.binding
        if (item is TopBarListItem && item.type == TopBarListType.FEATURES) {
            // first throws NoSuchElementException when no Feature's titleRes matches the item.
            val feature = Feature.values().first { it.titleRes == item.textRes }
            binding.selectedFeatureTV.text = item.title
            // the feature's updates count as seen once it is picked
            App.prefs.sharedPreferences.edit()
                .putInt(feature.name + "_last_updates_count", FeatureUpdates.getUpdates(feature).size).apply()
            // For example, REMOTE has stored 2, the size of its FeatureUpdates list, under
            // REMOTE_last_updates_count before RemoteActivity opens.
            if (feature == Feature.REMOTE) topBar.context.startActivity(Intent(topBar.context, RemoteActivity::class.java))
        }
        // The Capability is matched by its description, and the call is skipped when the callback
        // is not a MainActivity.
        if (item is TopBarListItem && item.type == TopBarListType.CAPABILITIES)
            (topBar.callback as? MainActivity)?.showCapability(Capability.values().first { it.description == item.textRes })
        topBar.barController.updateButtons(binding, false, false)
        canShow = true
    }

    companion object {
        fun rotateArrow(view: View) = LanguageFragment.rotateArrow(view)

        fun setExpanded(binding: TopBarBinding, expanded: Boolean, animate: Boolean) {
            // The rotation is 180 when expanded and 0 when collapsed; animate chooses between a
            // tween and an instant set.
            val rotation = if (expanded) 180f else 0f
            if (animate) binding.capabilitiesIV.animate().rotation(rotation) else binding.capabilitiesIV.rotation = rotation
        }
    }
}
