/*
 * Base of picker entries, carrying only the name shown and matched.
 */
package pickeritems

abstract class PickerItem(val name: String)
