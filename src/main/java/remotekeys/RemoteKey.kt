/*
 * Ties each remote key to its button section: three system keys, five navigation keys and three
 * volume keys, in declaration order.
 */
package remotekeys

import buttons.ButtonSection

enum class RemoteKey(val section: ButtonSection) {
    POWER(ButtonSection.system), HOME(ButtonSection.system), BACK(ButtonSection.system),
    UP(ButtonSection.navigation), DOWN(ButtonSection.navigation), LEFT(ButtonSection.navigation),
    RIGHT(ButtonSection.navigation), OK(ButtonSection.navigation),
    VOLUME_UP(ButtonSection.volume), VOLUME_DOWN(ButtonSection.volume), MUTE(ButtonSection.volume)
}
