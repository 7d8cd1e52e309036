/*
 * Keeps any number of ints, passed as varargs, in an IntArray.
 */
package versions

class VersionNumbers(vararg val values: Int)
