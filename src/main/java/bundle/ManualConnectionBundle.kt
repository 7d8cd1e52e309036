/*
 * Serializable wrapper around a list of integers.
 */
package bundle

import java.io.Serializable

class ManualConnectionBundle(val items: ArrayList<Int>) : Serializable
