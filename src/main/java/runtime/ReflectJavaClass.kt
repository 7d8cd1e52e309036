/*
 * Wraps a Class and turns nested names such as a.B$C into the FqName a.B.C.
 */
package runtime

import names.FqName
import names.SimpleName

class ReflectJavaClass(@JvmField val klass: Class<*>) {
    fun getFqName() = FqName(klass.name.replace('$', '.'))

    fun getName() = SimpleName(klass.simpleName)
}
