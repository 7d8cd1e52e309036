/*
 * Base adapter for plain text rows: subclasses supply each row's text and the item count, and may
 * override tag, which defaults to the position. Each row's click goes to ClickDispatcher with this
 * adapter and the constructor's action code.
 */
package items

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher

abstract class TextRowAdapter(private val action: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun text(position: Int): CharSequence

    open fun tag(position: Int): Any = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = text(position)
        holder.itemView.tag = tag(position)
        holder.itemView.setOnClickListener(ClickDispatcher(this, action))
    }
}
