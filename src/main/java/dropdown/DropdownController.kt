package dropdown

import android.view.View

class DropdownController(var binding: DropdownBinding?) : DropdownListener {
    var selectedItem: String? = null
    var onItemSelected: ((String) -> Unit)? = null

    fun selectItem(text: String, notify: Boolean) {
        selectedItem = text
        binding?.selectedTV?.text = text
        if (notify) onItemSelected?.invoke(text)
    }

    companion object {
        fun resetExpandIcon(view: View) {
            view.animate().cancel()
            view.rotation = 0f
        }
    }
}
