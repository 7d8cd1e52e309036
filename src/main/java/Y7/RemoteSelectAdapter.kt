/*
 * Repeats a fixed list of remotes over almost every Int position, maps each position back to a
 * list index, and reports taps with both the raw position and the remote.
 */
package Y7

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import h8.RemoteInfo

// Endless list: position Int.MAX_VALUE / 2 shows remotes[0].
class RemoteSelectAdapter(val remotes: List<RemoteInfo>, private val onPick: (Int, RemoteInfo) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shifts by the middle position and wraps into 0 until n-1; the added n keeps negative
     * remainders in range. With n = 3, one position before the middle gives (-1 % 3 + 3) % 3 = 2.
     */
    fun indexAt(position: Int) = remotes.size.let { n -> ((position - Int.MAX_VALUE / 2) % n + n) % n }

    /**
     * An empty list gives no rows, so indexAt is never asked to divide by zero while binding.
     */
    override fun getItemCount() = if (remotes.isEmpty()) 0 else Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 48, 48, 48) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val remote = remotes[indexAt(position)]
        (holder.itemView as TextView).text = remote.name
        // Passes the raw position, which the selector keeps as its current position.
        holder.itemView.setOnClickListener { onPick(position, remote) }
    }
}
