/*
 * Immutable device entry made of a nickname and an address string.
 */
package com.osfunapps.remoteformibox.adapters.smart.devices.saveddevices

class SavedContactableDevice(val nickname: String, val address: String)
