/*
 * Marker interface with no members; DescriptorCopyBuilder.withOwner accepts it.
 */
package descriptors

interface DeclarationOwner
