package javadescriptors

import descriptors.BuiltDescriptor
import java.lang.reflect.Method

class JavaMethodDescriptor(@JvmField val method: Method) : BuiltDescriptor
