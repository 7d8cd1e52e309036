/*
 * RecyclerView adapter that shows each help item's navigation title in a padded TextView built in
 * code. Each bind stores the position in the row's tag and attaches a ClickActionListener, so a
 * recycled row carries the position from its latest bind.
 */
package z7

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.osfunapps.remoteformibox.help.objs.DBHelpItem
import ui.remote.ClickActionListener

class HelpItemsAdapter(val data: HelpData, val listener: Any?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class HelpData(val items: ArrayList<DBHelpItem>)

    override fun getItemCount() = data.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 48, 48, 48) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = data.items[position].getNavigation_title()
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(ClickActionListener(this, 3))
    }
}
