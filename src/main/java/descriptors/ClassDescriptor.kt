/*
 * Wraps a Class so its nested classes can be looked up by simple name: getClassifier returns a new
 * ClassDescriptor for the first declared class whose simple name equals the given name, or null
 * when none matches.
 */
package descriptors

import lookup.LookupOrigin
import names.SimpleName

class ClassDescriptor(@JvmField val klass: Class<*>) {
    fun memberScope(): MemberScope = MemberScope()

    inner class MemberScope {
        fun getClassifier(name: SimpleName, origin: LookupOrigin): Any? =
            klass.declaredClasses.firstOrNull { it.simpleName == name.asString }?.let(::ClassDescriptor)
    }
}
