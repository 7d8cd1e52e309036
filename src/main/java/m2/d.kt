package m2

import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.click.ClickDispatcher

class d(val i: EditText?, private val icon: View) {
    init {
        icon.setOnClickListener(ClickDispatcher(this, 18))
        i?.doAfterTextChanged { q() }
        q()
    }

    fun q() {
        icon.visibility = if (i?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
