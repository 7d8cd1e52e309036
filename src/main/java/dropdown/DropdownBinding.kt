/*
 * Holds a dropdown's expand icon and its optional selected-text label.
 */
package dropdown

import android.widget.ImageView
import android.widget.TextView

class DropdownBinding(val expandListIV: ImageView, val selectedTV: TextView?)
