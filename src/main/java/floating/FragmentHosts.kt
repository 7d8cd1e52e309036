/*
 * Returns the fragment's activity, which is null while it is unattached.
 */
package floating

import androidx.fragment.app.Fragment

object FragmentHosts {
    fun findHost(fragment: Fragment): Any? = fragment.activity
}
