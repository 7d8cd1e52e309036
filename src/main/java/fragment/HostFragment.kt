package fragment

import androidx.fragment.app.Fragment

open class HostFragment : Fragment()
