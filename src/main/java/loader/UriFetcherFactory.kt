/*
 * Opens a Uri as an e_2; StreamLoader delegates every load to openUri.
 */
package loader

import android.net.Uri
import com.bumptech.glide.load.data.e_2

interface UriFetcherFactory {
    fun openUri(uri: Uri): e_2
}
