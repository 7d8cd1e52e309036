/*
 * Builds a vertical details panel in code on the dialog background: a close label, a scrolling
 * list of DetailsEntry rows and a RemotesView for the given remotes. The list has height 0 with
 * weight 1, so it takes whatever height the label and the remotes view leave. optionalContext
 * gives the view's context only while the view is attached to a window, and null otherwise.
 * callback starts null and is left for the host to set; nothing in this class calls it.
 */
package devicedetails

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.osfunapps.remoteformibox.R
import detailslist.DetailsAdapter
import detailslist.DetailsEntry
import helpers.DetailsHelper
import items.ListItem
import kotlinx.coroutines.CoroutineScope
import providers.OptionalContextProvider
import remoteslist.RemotesView
import util.hideAnimated

class DeviceDetailsView(context: Context, entries: List<DetailsEntry>, remotes: List<ListItem>) :
    LinearLayout(context), OptionalContextProvider {
    interface Callback {
        val scope: CoroutineScope?
        fun onRemoteSelected(item: ListItem)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this helper
     * exists before the init block passes it to RemotesView.
     */
    val detailsHelper = DetailsHelper(this)
    var callback: Callback? = null
    override val optionalContext: Context? get() = if (isAttachedToWindow) context else null

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.dialog_bg)
        addView(TextView(context).apply {
            setText(R.string.close)
            setOnClickListener(ClickDispatcher(this@DeviceDetailsView, 23))
        })
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DetailsAdapter(entries, this@DeviceDetailsView)
        }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(RemotesView(context, detailsHelper, remotes))
    }

    fun dismiss(animate: Boolean) {
        // Without animation the view is set GONE at once, so it also stops taking layout space.
        if (animate) hideAnimated() else visibility = GONE
    }
}
