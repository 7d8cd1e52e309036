/*
 * Marker interface with no members or behavior.
 */
package types

interface TypeRef
