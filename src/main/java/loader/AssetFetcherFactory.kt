/*
 * Opens an asset path through an AssetManager; ResourceLoader's asset form calls openAsset.
 */
package loader

import android.content.res.AssetManager
import com.bumptech.glide.load.data.e_2

interface AssetFetcherFactory {
    fun openAsset(p0: AssetManager, path: String): e_2
}
