/*
 * Holds an untyped view reference in a public Java field.
 */
package textscale

class TextScaleState(@JvmField val view: Any?)
