package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class GalleryBinding(private val root: View, val recyclerView: RecyclerView) : ViewBinding {
    override fun getRoot() = root
}
