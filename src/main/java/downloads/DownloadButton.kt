/*
 * A text view that remembers the last DownloadAction applied and shows its label. Its text stays
 * unset until applyAction is first called, even though currAction starts as DOWNLOAD.
 */
package downloads

import android.content.Context
import android.widget.TextView
import downloaditems.DownloadAction

class DownloadButton(context: Context) : TextView(context) {
    var currAction = DownloadAction.DOWNLOAD
        private set

    fun applyAction(action: DownloadAction) {
        currAction = action
        text = action.label
    }
}
