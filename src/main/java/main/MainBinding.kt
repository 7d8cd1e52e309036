/*
 * Holds the main screen's top bar, top strip, floating recycler and content container. Each is
 * looked up by id in the inflated root once, when the binding is built. MainActivity hosts its
 * fragments in mainContent.
 */
package main

import android.view.View
import android.view.ViewGroup
import com.osfunapps.remoteformibox.R
import com.osfunapps.remoteformibox.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView
import com.osfunapps.remoteformibox.topbar.TopBarView
import com.osfunapps.remoteformibox.topstrip.top.TopStripView

class MainBinding(val root: View) {
    val topBar: TopBarView = root.findViewById(R.id.topBar)
    val topStrip: TopStripView = root.findViewById(R.id.topStrip)
    val topBarRV: FloatingRecycleView = root.findViewById(R.id.topBarRV)
    val mainContent: ViewGroup = root.findViewById(R.id.mainContent)
}
