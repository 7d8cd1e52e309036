/*
 * Marker interface with no members, returned by AnnotationVisitor.
 */
package annotations

interface ArgumentVisitor
