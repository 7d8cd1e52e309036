/*
 * Builds a Loader; MultiLoaderFactory.build passes itself in as the factory argument.
 */
package loader

interface LoaderFactory {
    fun createLoader(factory: MultiLoaderFactory): Loader
}
