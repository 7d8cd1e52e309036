/*
 * Wraps an optional link that pairs an adapter object with an app launcher.
 */
package androidtv

class AppsModule(val module: Link?) {
    class Link(private val adapter: Any, val launch: (appId: String) -> Unit) {
        fun getAdapter() = adapter
    }
}
