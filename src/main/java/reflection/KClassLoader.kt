package reflection

import kotlin.reflect.KClass

/**
 * Loads Kotlin classes from fully-qualified names.
 */
class KClassLoader {
    companion object {
        /**
         * Loads a Kotlin class by its fully-qualified name.
         *
         * @param name The fully-qualified class name (e.g., "java.lang.String").
         * @return The corresponding Kotlin class.
         */
        @JvmStatic
        @Throws(ClassNotFoundException::class)
        fun loadKClass(name: String): KClass<*> {
            // Throws ClassNotFoundException for unknown names, and loads and initializes the class
            // through the caller's class loader.
            return Class.forName(name).kotlin
        }
    }
}
