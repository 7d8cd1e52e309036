/*
 * One-constant enum; FROM_JAVA_LOADER is its only value.
 */
package lookup

enum class LookupOrigin { FROM_JAVA_LOADER }
