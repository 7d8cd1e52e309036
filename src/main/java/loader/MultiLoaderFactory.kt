/*
 * Registry keyed by a (model class, data class) pair. build finds that pair's LoaderFactory and
 * asks it for a loader, passing this registry along.
 */
package loader

class MultiLoaderFactory {
    private val factories = LinkedHashMap<Pair<Class<*>, Class<*>>, LoaderFactory>()

    fun append(modelClass: Class<*>, dataClass: Class<*>, factory: LoaderFactory) {
        // Appending a pair again replaces its factory but keeps the pair's first insertion
        // position in the LinkedHashMap.
        factories[modelClass to dataClass] = factory
    }

    /**
     * Matching uses exact class equality, so a subclass of a registered model class finds nothing.
     * A missing pair throws IllegalArgumentException naming both classes.
     */
    fun build(modelClass: Class<*>, dataClass: Class<*>): Loader =
        factories[modelClass to dataClass]?.createLoader(this)
            ?: throw IllegalArgumentException("No loader for ${modelClass.name} -> ${dataClass.name}")
}
