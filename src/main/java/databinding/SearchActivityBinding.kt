/*
 * Inflates the search screen with no parent and keeps its root with the manual connection button
 * found by id. The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
 */
package databinding

import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.osfunapps.remoteformibox.R

class SearchActivityBinding(val root: ConstraintLayout, val manualConnectionBtn: Button) {
    companion object {
        fun inflate(inflater: LayoutInflater): SearchActivityBinding {
            val root = inflater.inflate(R.layout.activity_search_new, null) as ConstraintLayout
            return SearchActivityBinding(root, root.findViewById(R.id.manual_connection_btn))
        }
    }
}
