/*
 * Wraps a TextView row and reuses that same row as the binding's selectedBorderView.
 */
package picker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class PickerViewHolder(row: TextView) : RecyclerView.ViewHolder(row) {
    class Binding(val selectedBorderView: View)

    val binding = Binding(row)
}
