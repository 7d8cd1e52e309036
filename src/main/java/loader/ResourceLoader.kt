/*
 * Loads either an asset or an Android resource, depending on which public constructor built it.
 * The asset form passes a path to an AssetFetcherFactory. The resources form turns a resource id
 * into an android.resource Uri and hands that to another Loader.
 */
package loader

import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import com.bumptech.glide.load.data.e_2

// Asset form: loads an asset path (or file:///android_asset/ Uri). Resources form: loads a resource id.
class ResourceLoader private constructor(private val source: Any, private val next: Any) : Loader {
    constructor(assets: AssetManager, factory: AssetFetcherFactory) : this(assets as Any, factory)
    constructor(resources: Resources, uriLoader: Loader) : this(resources as Any, uriLoader)

    override fun load(model: Any): e_2 {
        if (source is AssetManager) {
            return (next as AssetFetcherFactory).openAsset(source, model.toString().removePrefix("file:///android_asset/"))
        }
        val res = source as Resources
        val id = model as Int
        val uri = Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).authority(res.getResourcePackageName(id))
            .appendPath(res.getResourceTypeName(id)).appendPath(res.getResourceEntryName(id)).build()
        return (next as Loader).load(uri)
    }
}
