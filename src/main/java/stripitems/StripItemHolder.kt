/*
 * RecyclerView holder that keeps its StripItemBinding and uses the binding's root as the item
 * view.
 */
package stripitems

import androidx.recyclerview.widget.RecyclerView

class StripItemHolder(val binding: StripItemBinding) : RecyclerView.ViewHolder(binding.root)
