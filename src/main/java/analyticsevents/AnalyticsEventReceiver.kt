/*
 * Receives an analytics event as a name and a parameter bundle.
 */
package analyticsevents

import android.os.Bundle

interface AnalyticsEventReceiver {
    fun onEvent(name: String, param: Bundle)
}
