/*
 * Marks the icon activated while the EditText's text is not masked by a
 * PasswordTransformationMethod.
 */
package m2

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import app.click.ClickDispatcher

class PasswordToggleIcon(val editText: EditText?, private val icon: View) {
    init {
        icon.setOnClickListener(ClickDispatcher(this, 20))
        refreshIcon()
    }

    fun refreshIcon() {
        // A null editText, or a null transformation method, also passes the !is test, so the icon
        // shows as activated.
        icon.isActivated = editText?.transformationMethod !is PasswordTransformationMethod
    }
}
