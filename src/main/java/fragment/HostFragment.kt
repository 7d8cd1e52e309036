/*
 * Fragment subclass that adds nothing to the base Fragment.
 */
package fragment

import androidx.fragment.app.Fragment

class HostFragment : Fragment()
