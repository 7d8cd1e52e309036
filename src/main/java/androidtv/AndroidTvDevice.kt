/*
 * Device description whose apps module exists only when a launcher function is supplied.
 */
package androidtv

import items.ListItem

class AndroidTvDevice(val deviceInfo: String, launcher: ((appId: String) -> Unit)?, val apps: List<ListItem> = emptyList()) {
    /**
     * The link pairs this device with its launcher.
     */
    val appsModule: AppsModule? = launcher?.let { AppsModule(AppsModule.Link(this, it)) }
}
