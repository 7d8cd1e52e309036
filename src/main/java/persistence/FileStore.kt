/*
 * Holds one root directory, exposed to Java as a plain field through JvmField.
 */
package persistence

import java.io.File

class FileStore(@JvmField val rootDir: File)
