package layouts

import android.content.Context
import buttons.ButtonAction
import buttons.ButtonSection
import buttons.RemoteButton
import remotekeys.RemoteKey

object ButtonGroupLoader {
    // One button per key name, grouped by the key's section.
    fun load(context: Context, attributes: List<String>): MutableMap<ButtonSection, List<RemoteButton>> =
        attributes.map { RemoteKey.valueOf(it) }.groupBy({ it.section }, { RemoteButton(ButtonAction(), it.name) }).toMutableMap()
}
