/*
 * Mutable box around one nullable value, exposed as a Java field.
 */
package holders

class Holder(@JvmField var value: Any?)
