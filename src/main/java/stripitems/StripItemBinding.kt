/*
 * ViewBinding that simply returns the root view it was built with.
 */
package stripitems

import android.view.View
import androidx.viewbinding.ViewBinding

class StripItemBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView
}
