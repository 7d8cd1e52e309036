/*
 * Button actions, each carrying the label DownloadButton displays for it.
 */
package downloaditems

enum class DownloadAction(val label: String) {
    DOWNLOAD("Download"),
    CANCEL_DOWNLOAD("Cancel"),
    OPEN("Open")
}
