/*
 * ViewBinding for the remotes list. bind finds the recycler, question mark and scroll indicator
 * views by id, and exposes the last as secondaryView.
 */
package n7

import android.view.View
import androidx.viewbinding.ViewBinding
import com.osfunapps.remoteformibox.R

class RemotesListBinding(private val listRoot: View, val remotesRV: View, val tvQuestionMark: View, val secondaryView: View) : ViewBinding {
    override fun getRoot() = listRoot

    companion object {
        fun bind(view: View): RemotesListBinding {
            // A missing view throws NullPointerException with the resource name, instead of
            // leaving a null field.
            fun find(id: Int): View = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return RemotesListBinding(view, find(R.id.remotes_rv), find(R.id.question_mark_tv), find(R.id.scroll_indicator))
        }
    }
}
