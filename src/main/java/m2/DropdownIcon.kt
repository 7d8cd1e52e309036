/*
 * Icon clicks go through ClickDispatcher; toggleDropdown shows the field's suggestion popup when
 * it is hidden and dismisses it when it is showing.
 */
package m2

import android.view.View
import android.widget.AutoCompleteTextView
import app.click.ClickDispatcher

class DropdownIcon(private val field: AutoCompleteTextView, icon: View) {
    init {
        icon.setOnClickListener(ClickDispatcher(this, 19))
    }

    fun toggleDropdown() {
        if (field.isPopupShowing) field.dismissDropDown() else field.showDropDown()
    }
}
