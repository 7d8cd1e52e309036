/*
 * Picker entry whose list position PickerFragment.applyItem saves as mode.
 */
package pickeritems

class PresetItem(name: String) : PickerItem(name)
