/*
 * Loader for File models: gives e_2 a lambda that opens the file through LoaderSource.
 */
package loader

import com.bumptech.glide.load.data.e_2
import java.io.File

class SourceLoader(private val source: LoaderSource, kind: Int) : Loader {
    override fun load(model: Any) = e_2 { source.open(model as File) }
}
