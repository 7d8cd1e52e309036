/*
 * Builds the strip in code: a frame holding a ConstraintLayout with the list background, which in
 * turn holds a horizontal RecyclerView. setItems installs an adapter that shows each string as a
 * padded TextView.
 */
package com.osfunapps.remoteformibox.topstrip.top

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.osfunapps.remoteformibox.R
import reflection.DispatchRunnable
import stripitems.StripItemBinding
import stripitems.StripItemHolder

// The strip under the top bar: one row per item (the connected device).
class TopStripView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The ConstraintLayout is added to this view and also becomes itemsRVContainer, so the list
     * below nests inside it. The cast to ViewGroup holds because it is a ConstraintLayout.
     */
    val binding = TopStripBinding(ConstraintLayout(context).also(::addView).apply { setBackgroundResource(R.color.list_bg) })
    /**
     * Properties initialize in declaration order, so binding and its container already exist when
     * this list is added.
     */
    private val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) }
        .also((binding.itemsRVContainer as ViewGroup)::addView)

    init {
        // Deferred through the view's queue instead of running inside the constructor.
        post(DispatchRunnable(this, 12))
    }

    fun setItems(items: List<String>) {
        // Each call installs a new adapter over the given list, replacing earlier rows. An empty
        // list shows no rows.
        list.adapter = object : RecyclerView.Adapter<StripItemHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                StripItemHolder(StripItemBinding(TextView(parent.context).apply { setPadding(24, 12, 24, 12) }))

            override fun onBindViewHolder(holder: StripItemHolder, position: Int) {
                (holder.itemView as TextView).text = items[position]
                // Posted on each bind, so it runs after the row's text has been set.
                holder.itemView.post(DispatchRunnable(holder, 13))
            }
        }
    }
}
