/*
 * Stores the selected dropdown text and copies it into the bound label when both the binding and
 * the label exist. resetExpandIcon cancels any running animation and sets the icon's rotation back
 * to 0.
 */
package dropdown

import android.view.View

class DropdownController(var binding: DropdownBinding?) : DropdownListener {
    var selectedItem: String? = null

    fun selectItem(text: String, notify: Boolean) {
        selectedItem = text
        binding?.selectedTV?.text = text
    }

    companion object {
        fun resetExpandIcon(view: View) {
            view.animate().cancel()
            view.rotation = 0f
        }
    }
}
