/*
 * Holds one view, given at construction, as itemsRVContainer.
 */
package com.osfunapps.remoteformibox.topstrip.top

import android.view.View

class TopStripBinding(val itemsRVContainer: View)
