/*
 * Looks up the top bar's seven child views by id once, at construction. root must already contain
 * them, because a null lookup assigned to these non-null properties fails immediately.
 */
package com.osfunapps.remoteformibox.topbar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.osfunapps.remoteformibox.R

class TopBarBinding(root: View) {
    val featuresBar: View = root.findViewById(R.id.featuresBar)
    val selectedFeatureTV: TextView = root.findViewById(R.id.selectedFeatureTV)
    val featuresExpandIV: ImageView = root.findViewById(R.id.featuresExpandIV)
    val capabilitiesBar: View = root.findViewById(R.id.capabilitiesBar)
    val capabilitiesIV: ImageView = root.findViewById(R.id.capabilitiesIV)
    val reportTV: View = root.findViewById(R.id.reportTV)
    val wishTV: View = root.findViewById(R.id.wishTV)
}
