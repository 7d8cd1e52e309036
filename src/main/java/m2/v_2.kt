package m2

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import app.click.ClickDispatcher

class v_2(val f: EditText?, private val icon: View) {
    init {
        icon.setOnClickListener(ClickDispatcher(this, 20))
        q()
    }

    fun q() {
        icon.isActivated = f?.transformationMethod !is PasswordTransformationMethod
    }
}
