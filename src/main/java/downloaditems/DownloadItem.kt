/*
 * A download's display title, source URL and the local file it is written to and opened from.
 */
package downloaditems

import java.io.File

class DownloadItem(val title: String, val url: String, val file: File)
