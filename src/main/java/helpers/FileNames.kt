/*
 * Drops the last extension, so a.tar.gz gives a.tar.
 */
package helpers

import java.io.File

object FileNames {
    fun baseName(file: File) = file.nameWithoutExtension
}
