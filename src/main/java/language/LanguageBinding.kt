/*
 * Looks up the language screen's six views once, from the given root. Each property is non-null,
 * so an id missing from the layout throws NullPointerException while the binding is built rather
 * than later.
 */
package language

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView

class LanguageBinding(val root: View) {
    val selectedTVTV: TextView = root.findViewById(R.id.selectedTVTV)
    val expandListIV: ImageView = root.findViewById(R.id.expandListIV)
    val themeIV: ImageView = root.findViewById(R.id.themeIV)
    val floatingRV: FloatingRecycleView = root.findViewById(R.id.floatingRV)
    val textScaleTV: TextView = root.findViewById(R.id.textScaleTV)
    val textScaleSB: SeekBar = root.findViewById(R.id.textScaleSB)
}
