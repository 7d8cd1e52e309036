/*
 * Picker screen holding one close label. Clicks on the label go to a ClickDispatcher bound to this
 * screen, which can remove itself through BasePickerScreen.close.
 */
package pickerscreens

import android.content.Context
import android.widget.TextView
import app.click.ClickDispatcher
import com.osfunapps.remoteformibox.R
import pickeritems.BasePickerScreen

class PickerScreen(context: Context) : BasePickerScreen(context) {
    init {
        addView(TextView(context).apply {
            setText(R.string.close)
            setOnClickListener(ClickDispatcher(this@PickerScreen, 13))
        })
    }
}
