package endicon

import android.view.View
import android.widget.AutoCompleteTextView

class DropdownEndIconDelegate(val autoCompleteTextView: AutoCompleteTextView, val endIconView: View) {
    var dropdownPopupDirty = false

    fun setEndIconChecked(checked: Boolean) {
        endIconView.isActivated = checked
    }
}
