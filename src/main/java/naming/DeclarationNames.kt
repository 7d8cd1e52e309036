package naming

import meta.DeclarationInfo

/**
 * Builds a QualifiedId from the KClass name; local and anonymous classes give null.
 */
object DeclarationNames {
    fun qualifiedIdOf(declaration: DeclarationInfo) = declaration.type.qualifiedName?.let(::QualifiedId)
}
