package m2

import android.view.View
import android.widget.AutoCompleteTextView
import app.click.ClickDispatcher

class k_2(private val field: AutoCompleteTextView, icon: View) {
    init {
        icon.setOnClickListener(ClickDispatcher(this, 19))
    }

    fun u() {
        if (field.isPopupShowing) field.dismissDropDown() else field.showDropDown()
    }
}
