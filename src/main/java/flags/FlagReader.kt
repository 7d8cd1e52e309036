/*
 * Interface whose single method returns any value, possibly null.
 */
package flags

interface FlagReader {
    fun read(): Any?
}
