/*
 * Exposes a Context that implementers are allowed to leave null.
 */
package providers

import android.content.Context

interface OptionalContextProvider {
    val optionalContext: Context?
}
