/*
 * Turns a model object into an e_2; MultiLoaderFactory builds implementations for registered class
 * pairs.
 */
package loader

import com.bumptech.glide.load.data.e_2

interface Loader {
    fun load(model: Any): e_2
}
