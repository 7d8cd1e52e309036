/*
 * Builds a choice screen in code from a string list in the fragment arguments, and publishes the
 * picked title through the fragment result API. onCreateView turns each string into a ChoiceItem
 * and lists them in a RecyclerView. That list sits below a drag handle inside a bottom panel,
 * which is layered over a back label in a framed root. The root is stored in binding so
 * PopupFinder can search it later. Before onCreateView has run, binding is null and findPopup
 * returns null.
 */
package choices

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.click.ClickDispatcher
import choicedialog.BottomCustomChoiceListDialogView
import choicelist.ChoiceClickForwarder
import choicelist.ChoiceItem
import choicelist.ChoiceListAdapter
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.addtomodulesssss.views.DragHandleView

class ChoicesFragment : Fragment() {
    var binding: ViewBinding? = null
    val popupFinder = PopupFinder()

    inner class PopupFinder {
        // Returns the view whose tag equals that string, but only while it is VISIBLE. A hidden or
        // gone panel, or no match, gives null.
        fun findPopup() = binding?.root?.findViewWithTag<BottomCustomChoiceListDialogView>("BottomCustomChoiceListDialogView")
            ?.takeIf { it.visibility == View.VISIBLE }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val c = inflater.context
        // A missing arguments bundle or a missing list both become an empty list, so the panel
        // still builds with no rows.
        val items = arguments?.getStringArrayList(ARG_CHOICES).orEmpty().map { ChoiceItem(it) }
        val popup = BottomCustomChoiceListDialogView(c).apply { setBackgroundResource(R.color.list_bg) }
        popup.addView(LinearLayout(c).apply {
            orientation = LinearLayout.VERTICAL
            // Width -1 is MATCH_PARENT and height is 24 pixels. Triggering the handle's listener
            // dismisses the panel.
            addView(DragHandleView(c).apply { listener = DragHandleView.Listener { popup.dismiss() } }, -1, 24)
            addView(RecyclerView(c).apply {
                layoutManager = LinearLayoutManager(c)
                adapter = ChoiceListAdapter(items, ChoiceClickForwarder(this@ChoicesFragment))
            })
        })
        // Being clickable, the root consumes taps on its empty areas, so they do not fall through
        // to views beneath the fragment.
        val root = FrameLayout(c).apply { setBackgroundResource(R.drawable.dialog_bg); isClickable = true }
        root.addView(TextView(c).apply {
            setText(R.string.back)
            setOnClickListener(ClickDispatcher(this@ChoicesFragment, 15))
        })
        // Added after the back label, so it is drawn above it. It spans the root's width, wraps
        // its height and sits on the bottom edge.
        root.addView(popup, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        // ViewBinding has the single method getRoot, so this lambda wraps the built root for
        // PopupFinder to search.
        binding = ViewBinding { root }
        return root
    }

    /**
     * Request key and bundle key are both ARG_CHOICES. A listener registered on the parent
     * fragment manager under "choices" reads the title with getString("choices").
     */
    fun onChoiceSelected(item: ChoiceItem) {
        parentFragmentManager.setFragmentResult(ARG_CHOICES, bundleOf(ARG_CHOICES to item.title))
    }

    companion object {
        /**
         * Serves as the argument key for the incoming list and as the result key for the chosen
         * title.
         */
        const val ARG_CHOICES = "choices"
    }
}
