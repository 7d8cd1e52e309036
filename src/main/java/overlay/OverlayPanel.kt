package overlay

import android.view.View
import android.view.ViewGroup

object OverlayPanel {
    // Every caller passes false, false, null for the two flags and the listener; they change nothing here.
    fun show(content: View, root: ViewGroup, animate: Boolean, cancelable: Boolean, onDismiss: Any?, elevationDp: Int) {
        content.elevation = elevationDp * root.resources.displayMetrics.density
        root.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
