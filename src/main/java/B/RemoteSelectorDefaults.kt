/*
 * Supplies the behaviour shared by remote-selection screens. It fills the selector's carousel with
 * one entry per remote category, and it keeps the selector's position and page indicator in step
 * while the list scrolls. It also shows a help prompt from the question mark and saves a chosen
 * remote before passing it on. setupRemotesList stores the adapter on the selector. Both item taps
 * and the scroll listener write the selector's currRVPosition. onRemoteSelectedWithData here
 * writes the choice to preferences and then calls the selector's onRemoteSelected.
 */
package B

import X7.RemoteSelector
import Y7.RemoteSelectAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import h8.RemoteCategory
import h8.RemoteInfo
import kb.PrefsProvider
import x6.InfoDialogView

object RemoteSelectorDefaults {
    /**
     * Null while the fragment is not attached to an activity.
     */
    fun findHostActivity(fragment: Fragment): Any? = fragment.activity

    fun setupRemotesList(selector: RemoteSelector) {
        // Each entry carries only its category, and the category's title serves as its name.
        val remotes = RemoteCategory.values().map { c -> RemoteInfo().also { it.name = c.title; it.category = c } }
        // A tap records the tapped raw position and forwards the remote with no data.
        val adapter = RemoteSelectAdapter(remotes) { position, remote ->
            selector.currRVPosition = position
            selector.onRemoteSelectedWithData(remote, null)
        }
        selector.remoteSelectAdapter = adapter
        selector.remotesRV?.let {
            it.adapter = adapter
            // One indicator dot per remote, with the first one selected to match the starting
            // position.
            selector.scrollIndicator?.createIndicators(remotes.size, 0)
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    val list = rv.layoutManager as LinearLayoutManager
                    // Prefers the first fully visible row; when none is fully visible the call
                    // gives -1, and the first partly visible row is used instead.
                    selector.currRVPosition = list.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 } ?: list.findFirstVisibleItemPosition()
                    // The indicator needs a list index, not the raw endless position, so the
                    // position goes through indexAt.
                    selector.scrollIndicator?.animatePageSelected(adapter.indexAt(selector.currRVPosition))
                }
            })
            // Starting at the middle of the endless range lets the user scroll either way, and the
            // adapter maps this position to the first remote.
            it.scrollToPosition(Int.MAX_VALUE / 2)
        }
    }

    fun setupQuestionMark(selector: RemoteSelector) {
        selector.tVQuestionMark?.setOnClickListener {
            val parent = selector.helpDialogParentView
            // With no parent to host the dialog, the help action runs at once; otherwise it runs
            // when the dialog is closed.
            if (parent == null) selector.onHelpClicked()
            else parent.addView(InfoDialogView(parent.context, "Can't find your remote? Tap OK and tell us which one you need.")
                .also { d -> d.onCloseClicked = { selector.onHelpClicked() } })
        }
    }

    // bs: the remote's data; nothing in the list carries any yet.
    fun onRemoteSelectedWithData(selector: RemoteSelector, remote: RemoteInfo, bs: ByteArray?) {
        // Uses the same keys that RemoteListFragment reads and writes. apply updates the in-memory
        // values at once and writes to disk in the background.
        PrefsProvider.get().sharedPreferences.edit()
            .putString("last_used_remote_name", remote.name)
            .putString("last_used_remote_category", remote.category?.name)
            .apply()
        selector.onRemoteSelected(remote)
    }
}
