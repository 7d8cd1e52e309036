/*
 * Mutable, untyped single-value holder exposed as a plain Java field.
 */
package state

class StateHolder(@JvmField var value: Any?)
