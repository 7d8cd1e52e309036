/*
 * Shows the last chosen remote's name and offers two ways to choose another: the RemoteSelectView
 * carousel or a plain list of categories. Both dialogs are added to the dialog container of the
 * host activity, which must be RemoteActivity. A choice is written to shared preferences.
 * onSelectionDialogHidden then reloads the name from there into the label, and it also runs when
 * the view is created. listBinding holds the views, so that refresh does nothing while no view
 * exists yet.
 */
package V7

import E2.ScreenSize
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import choicedialog.ChoiceDialogView
import h8.RemoteCategory
import items.ListItem
import kb.PrefsProvider
import n7.FragmentRemoteListBinding
import com.osfunapps.remoteformibox.R
import N7.RemoteActivity
import ui.remote.RemoteSelectCallback
import ui.remote.RemoteSelectView
import z1.ViewFader

class RemoteListFragment : Fragment(), RemoteSelectCallback {
    /**
     * Last name read from preferences; null when none has been saved.
     */
    var currentRemoteName: String? = null
    /**
     * Null until onCreateView runs.
     */
    var listBinding: FragmentRemoteListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRemoteListBinding(inflater.inflate(R.layout.fragment_remote_list, container, false))
        listBinding = binding
        // Shows the saved choice as soon as the view exists.
        onSelectionDialogHidden()
        binding.chooseBtn.setOnClickListener { button ->
            button.isEnabled = false
            val dialog = RemoteSelectView(requireContext())
            dialog.callback = this
            // sized from the start as onInitialLayout sizes it: rows measured in a 0 px list stay 0 px tall
            addDialog(dialog, (ScreenSize.heightPixels() * 0.7).toInt())
            // The button is turned back on in the callback passed to show, so repeated taps cannot
            // stack more carousel dialogs before then.
            dialog.show { button.isEnabled = true }
        }
        binding.remoteNameTV.setOnClickListener {
            // A pick from this plain category list is saved and shown like any other choice.
            addDialog(ChoiceDialogView(requireContext(), remotes).also { it.onItemChosen = { _, item -> showRemote(item) } })
        }
        return binding.root
    }

    /**
     * Builds one item per category from its enum name and title, recomputed on every access.
     */
    val remotes get() = RemoteCategory.values().map { ListItem(it.name, it.title) }

    fun showRemote(item: ListItem) {
        // The title is stored as the name and the id as the category, under the keys that
        // RemoteSelectorDefaults also writes.
        PrefsProvider.get().sharedPreferences.edit()
            .putString("last_used_remote_name", item.title).putString("last_used_remote_category", item.id).apply()
        onSelectionDialogHidden()
    }

    /**
     * Each dialog spans the container's width and is pinned to its bottom edge; height defaults to
     * wrap content.
     */
    private fun addDialog(dialog: View, height: Int = ConstraintLayout.LayoutParams.WRAP_CONTENT) {
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        (requireActivity() as RemoteActivity).getActivityBinding().dialogContainer.addView(dialog, params)
    }

    fun onSelectionDialogHidden() {
        currentRemoteName = PrefsProvider.get().getString("last_used_remote_name", null)
        listBinding?.let {
            // Falls back to a placeholder when nothing has been saved.
            it.remoteNameTV.text = currentRemoteName ?: "No remote chosen"
            // Fades the secondary view in after every refresh.
            ViewFader.fadeIn(15, 0L, it.secondaryView, null)
        }
    }
}
