/*
 * Empty class implementing the BuiltDescriptor interface with nothing added.
 */
package javadescriptors

import descriptors.BuiltDescriptor

class JavaMethodDescriptor : BuiltDescriptor
