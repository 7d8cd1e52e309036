/*
 * Opens a File for reading as a FileInputStream; SourceLoader calls open with its File model.
 */
package loader

import java.io.Closeable
import java.io.File
import java.io.FileInputStream

class LoaderSource(kind: Int) {
    fun open(file: File): Closeable = FileInputStream(file)
}
