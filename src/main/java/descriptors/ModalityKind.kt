/*
 * Marker interface with no members; DescriptorCopyBuilder.withModality accepts it.
 */
package descriptors

interface ModalityKind
