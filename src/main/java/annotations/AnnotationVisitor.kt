/*
 * Returns a visitor for an annotation's arguments, or null.
 */
package annotations

import names.ClassId
import source.SourceElement

interface AnnotationVisitor {
    fun visitAnnotation(classId: ClassId, source: SourceElement): ArgumentVisitor?
}
