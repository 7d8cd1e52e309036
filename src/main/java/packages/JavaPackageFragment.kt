package packages

import descriptors.ClassDescriptor
import names.FqName
import names.SimpleName
import runtime.ReflectJavaClass

class JavaPackageFragment(private val fqName: FqName) : PackageFragment {
    @JvmField val packageScope = PackageScope()

    inner class PackageScope {
        @JvmField val javaScope = JavaScope()
    }

    inner class JavaScope {
        // Looks the class up by name in this package, with the class loader of the class asked for.
        fun findClass(name: SimpleName, javaClass: ReflectJavaClass): ClassDescriptor? = try {
            ClassDescriptor(Class.forName(fqName.child(name).asString, false, javaClass.klass.classLoader))
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
