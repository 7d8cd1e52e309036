/*
 * Builds the picker layout in code: a vertical LinearLayout with the close label above a linear
 * RecyclerView. PickerFragment returns root and later adds the custom screen to it, below the
 * list.
 */
package picker

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.osfunapps.remoteformibox.R

class PickerBinding(context: Context) {
    val close = TextView(context).apply { setText(R.string.close) }
    val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(close)
        addView(recyclerView)
    }
}
