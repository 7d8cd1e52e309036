package meta

import kotlin.reflect.KClass

/**
 * Wraps a KClass; DeclarationNames reads its qualified name.
 */
class DeclarationInfo(val type: KClass<*>)
