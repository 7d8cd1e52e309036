/*
 * Holds the RecyclerView that GalleryPopup creates and adds to itself.
 */
package databinding

import androidx.recyclerview.widget.RecyclerView

class GalleryBinding(val recyclerView: RecyclerView)
