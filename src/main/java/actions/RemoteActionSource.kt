/*
 * Suspending calls that build actions through a callback or dispatch one by name, plus an
 * availability flag.
 */
package actions

import android.content.Context
import buttonactions.ActionCallback

interface RemoteActionSource {
    suspend fun buildDisconnectActions(context: Context, callback: ActionCallback)
    suspend fun dispatchAction(context: Context, action: String, callback: (Any?) -> Any?)
    fun isEnabled(): Boolean
}
