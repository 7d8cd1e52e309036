/*
 * Reports whether a declaration's type is a value type.
 */
package checks

import meta.DeclarationInfo

object DeclarationChecks {
    fun isValueClass(declaration: DeclarationInfo) = declaration.type.isValue
}
