/*
 * Resolves a ClassId to a ClassDescriptor, with null as a possible result.
 */
package descriptors

import names.ClassId

interface ClassFinder {
    fun findClass(classId: ClassId): ClassDescriptor?
}
