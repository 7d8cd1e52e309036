/*
 * Picker entry that PickerFragment.applyItem answers by opening a PickerScreen.
 */
package pickeritems

class CustomItem(name: String) : PickerItem(name)
