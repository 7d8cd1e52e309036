/*
 * Abstract Fragment subclass adding nothing, as a common base.
 */
package base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
