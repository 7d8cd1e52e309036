/*
 * Dialog view that lets the user pick a remote from an endless scrolling list, handing list and
 * help-icon setup and data-backed selection to RemoteSelectorDefaults while exposing its views,
 * host activity and scope through the RemoteSelector properties. Its callback is expected to be a
 * RemoteListFragment; the getters and actions cast it, so another callback type throws. On show,
 * the last used remote from preferences is scrolled into view before the hidden list fades in.
 */
package ui.remote

import B.RemoteSelectorDefaults
import N7.RemoteActivity
import V7.RemoteListFragment
import X7.RemoteSelector
import Y7.RemoteSelectAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.form.FormActivity
import com.yarolegovich.discretescrollview.DiscreteScrollView
import h8.RemoteCategory
import h8.RemoteInfo
import kb.PrefsProvider
import me.relex.circleindicator.CircleIndicator2
import n6.SwipeTouchListener
import n7.PageRemoteSelectDialogBinding
import n7.RemotesListBinding
import p6.BaseDialogView
import z1.ViewFader

class RemoteSelectView(context: Context) : BaseDialogView(context), RemoteSelector {

    var callback: RemoteSelectCallback? = null

    override var remoteSelectAdapter: RemoteSelectAdapter? = null

    override var currRVPosition = 0

    /**
     * Built with close() as its callback and attached to swipeArea in setupViews.
     */
    val touchListener = SwipeTouchListener({ close() })

    /**
     * Same tag that prefixes the initial-layout Crashlytics log line.
     */
    override val crashUniqueIdentifier = "brsdv"

    override fun show(onAfterSelectRemote: Runnable?) {
        super.show(onAfterSelectRemote)

        // restore the last used remote if available & within the list
        var lastRemote: RemoteInfo? = null
        // A remote is restored only when both the name and category keys are stored and the
        // category resolves via RemoteCategory.fromName; otherwise lastRemote stays null and no
        // scroll happens.
        val lastRemoteName = PrefsProvider.get().getString("last_used_remote_name", null)
        if (lastRemoteName != null) {
            val categoryName = PrefsProvider.get().getString("last_used_remote_category", null)
            if (categoryName != null) {
                val cat: RemoteCategory? = RemoteCategory.fromName(categoryName)
                if (cat != null)
                    lastRemote = RemoteInfo().also {
                        it.name = lastRemoteName
                        it.category = cat
                    }
            }
        }

        if (lastRemote != null) {
            val name = lastRemote.name
            if (name != null) {
                // Matching is by name only, taking the first adapter entry with that name; a name
                // no longer in the list gives -1 and leaves the scroll position unchanged.
                remoteSelectAdapter?.let { adapter ->
                    val remoteIndex = adapter.remotes.indexOfFirst { it.name == name }
                    if (remoteIndex != -1) {
                        // the list is endless, so positions are counted from its middle
                        val targetItemCount = adapter.remotes.size
                        // Example with 5 remotes: index 0 maps to 1073741823, and index 3 maps to
                        // 3 + 1073741823 = 1073741826.
                        val middlePosition = Integer.MAX_VALUE / 2
                        // Placing the index around the middle of the endless range leaves room to
                        // scroll both ways from the restored remote; the 0 and 1-until-size
                        // branches both land on remoteIndex plus the middle.
                        remotesRV?.scrollToPosition(
                            when (remoteIndex) {
                                0 -> middlePosition
                                in 1 until targetItemCount -> remoteIndex + middlePosition
                                else -> {
                                    middlePosition - (targetItemCount - remoteIndex)
                                }
                            }
                        )
                    }
                }
            }
        }
        // setupViews hides the list; it fades in here, after any scroll to the restored remote.
        val remotesList = (binding as PageRemoteSelectDialogBinding).remotesList.remotesRV as DiscreteScrollView
        ViewFader.fadeIn(15, 0L, remotesList, null)
    }

    /**
     * Null when there is no callback, its fragment has no activity, or that activity is not an
     * AppCompatActivity.
     */
    override val scope: LifecycleCoroutineScope?
        get() = activity?.lifecycleScope

    override val helpDialogParentView: ConstraintLayout?
        get() {
            // Resolves to the host RemoteActivity's dialogContainer; the cast throws if the host
            // found is another activity type.
            return (callback as RemoteListFragment?)?.let {
                RemoteSelectorDefaults.findHostActivity(it)?.let { parent ->
                    (parent as RemoteActivity).getActivityBinding().dialogContainer
                }
            }
        }

    /**
     * Swipe-to-close is wired onto swipeArea before RemoteSelectorDefaults fills the list and the
     * question-mark view.
     */
    override fun setupViews() {
        (binding as PageRemoteSelectDialogBinding).swipeArea.setOnTouchListener(touchListener)
        ((binding as PageRemoteSelectDialogBinding).remotesList.remotesRV as DiscreteScrollView).visibility = View.GONE

        RemoteSelectorDefaults.setupRemotesList(this)

        RemoteSelectorDefaults.setupQuestionMark(this)
    }

    /**
     * The fragment's secondary view fades out over 350 ms, then calls onSelectionDialogHidden,
     * only when the picked remote differs from the current one or none is current; reselecting the
     * same remote just closes.
     */
    override fun onRemoteSelected(remote: RemoteInfo) {
        callback?.let {
            val fragment = it as RemoteListFragment
            val currentName = fragment.currentRemoteName
            // hide selection dialog parent view
            if (currentName == null || currentName != remote.name) {
                val container = fragment.listBinding?.secondaryView as ConstraintLayout?
                if (container != null)
                    ViewFader.fadeOut(container, 350L, { fragment.onSelectionDialogHidden() }, 0, 4)
            }
        }

        // close() runs in every case, including with no callback, without waiting for the fade to
        // finish.
        close()
    }

    override fun onRemoteSelectedWithData(remote: RemoteInfo, bs: ByteArray?) {
        RemoteSelectorDefaults.onRemoteSelectedWithData(this, remote, bs)
    }

    // open the form screen
    override fun onHelpClicked() {
        // FormActivity opens only while the fragment is attached to an activity; the dialog closes
        // either way.
        callback?.let {
            val hostActivity = (it as RemoteListFragment).activity
            if (hostActivity != null) {
                val intent = Intent(hostActivity, FormActivity::class.java)
                hostActivity.startActivity(intent)
            }
        }

        close()
    }

    /**
     * Looks up three required children in order, keeping id at the one being checked, so the
     * NullPointerException names the first missing view; the first child is only checked for
     * presence and is not passed to the binding.
     */
    override fun inflateBinding(): ViewBinding {
        val view = View.inflate(context, R.layout.page_remote_select_dialog, this)
        var id = 2131361947
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361947) != null) {
            id = 2131362056
            val swipeArea = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362056)
            if (swipeArea != null) {
                id = 2131362633
                val listView = ViewBindings.findChildViewById<View>(view, 2131362633)
                if (listView != null) {
                    val remotesList = RemotesListBinding.bind(listView)
                    return PageRemoteSelectDialogBinding(view as ConstraintLayout, swipeArea, remotesList)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onInitialLayout() {
        FirebaseCrashlytics.getInstance().log("brsdv: initial layout")
        super.onInitialLayout()
        val layoutParams = (binding as PageRemoteSelectDialogBinding).rootLayout.layoutParams
        // The root height is 0.7 of E2.ScreenSize.heightPixels(), truncated to an Int.
        layoutParams.height = (E2.ScreenSize.heightPixels() * 0.7).toInt()
        (binding as PageRemoteSelectDialogBinding).rootLayout.layoutParams = layoutParams
    }

    override val activity: AppCompatActivity?
        get() = (callback as RemoteListFragment?)?.activity as? AppCompatActivity

    /**
     * These getters cast the binding on every call, so they throw if inflateBinding returns
     * another binding type or the list layout's views change type.
     */
    override val remotesRV: DiscreteScrollView?
        get() = (binding as PageRemoteSelectDialogBinding).remotesList.remotesRV as DiscreteScrollView

    override val tVQuestionMark: View?
        get() = (binding as PageRemoteSelectDialogBinding).remotesList.tvQuestionMark as AppCompatTextView

    override val scrollIndicator: CircleIndicator2?
        get() = (binding as PageRemoteSelectDialogBinding).remotesList.secondaryView as CircleIndicator2

}
