/*
 * Loader for Uri models that hands each Uri to a UriFetcherFactory.
 */
package loader

import android.net.Uri

class StreamLoader(private val factory: UriFetcherFactory) : Loader {
    override fun load(model: Any) = factory.openUri(model as Uri)
}
