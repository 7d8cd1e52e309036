/*
 * Writes data to outputFile under the given Options and returns a Boolean result.
 */
package encoding

import java.io.File

interface Encoder {
    fun encodeStreamToFile(data: Any, outputFile: File, options: Options): Boolean
}
