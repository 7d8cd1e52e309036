/*
 * Loader for Uri models: it casts the model to Uri and passes it, with the content resolver and
 * kind, to a_2.
 */
package loader

import android.content.Context
import android.net.Uri
import com.bumptech.glide.load.data.a_2

class ContextLoader(private val context: Context, private val kind: Int) : Loader {
    override fun load(model: Any) = a_2(context.contentResolver, model as Uri, kind)
}
