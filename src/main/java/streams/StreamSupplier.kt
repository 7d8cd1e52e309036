/*
 * Hands out InputStreams one call at a time; next may return null.
 */
package streams

import java.io.InputStream

interface StreamSupplier {
    fun next(): InputStream?
}
