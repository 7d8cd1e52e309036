/*
 * Marker interface with no members; DescriptorCopyBuilder.build returns it.
 */
package descriptors

interface BuiltDescriptor
