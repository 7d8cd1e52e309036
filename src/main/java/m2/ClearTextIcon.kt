/*
 * Shows the icon only while the EditText has text, rechecking after each edit and once at
 * construction.
 */
package m2

import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.click.ClickDispatcher

class ClearTextIcon(val editText: EditText?, private val icon: View) {
    init {
        icon.setOnClickListener(ClickDispatcher(this, 18))
        editText?.doAfterTextChanged { refreshIcon() }
        refreshIcon()
    }

    fun refreshIcon() {
        // A null editText counts as empty, so the icon stays GONE.
        icon.visibility = if (editText?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
