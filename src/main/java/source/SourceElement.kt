/*
 * Marker interface with no members or behavior.
 */
package source

interface SourceElement
