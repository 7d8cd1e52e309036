/*
 * Casts a gallery asset shown in an image view, and clears it again.
 */
package cast

import android.widget.ImageView
import gallery.GalleryAsset

interface ImageCastHandler {
    fun castImageToDevice(imageView: ImageView, asset: GalleryAsset)
    fun clearCastImage()
}
