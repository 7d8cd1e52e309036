/*
 * Marker interface with no members.
 */
package annotations

interface AnnotationSet
