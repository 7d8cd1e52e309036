package n7

import android.view.View
import android.widget.TextView
import com.osfunapps.remoteformibox.R

/**
 * Finds the current remote box, its name text and the choose button by id; the box is exposed as
 * secondaryView.
 */
class FragmentRemoteListBinding(val root: View) {
    val secondaryView: View = root.findViewById(R.id.current_remote_box)
    val remoteNameTV: TextView = root.findViewById(R.id.current_remote_tv)
    val chooseBtn: View = root.findViewById(R.id.choose_remote_btn)
}
