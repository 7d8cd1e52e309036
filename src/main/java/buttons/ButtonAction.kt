/*
 * Class with no members, passed in when building a RemoteButton.
 */
package buttons

class ButtonAction
