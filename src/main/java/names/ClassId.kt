package names

/**
 * Value type joining a package FqName with a relative class name string.
 */
data class ClassId(val packageFqName: FqName, val relativeClassName: String)
