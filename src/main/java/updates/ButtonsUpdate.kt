/*
 * Carries remote buttons grouped by ButtonSection, together with an ActionCallback.
 */
package updates

import buttonactions.ActionCallback
import buttons.ButtonSection
import buttons.RemoteButton

class ButtonsUpdate(kind: Int, val sections: Map<ButtonSection, List<RemoteButton>>, val callback: ActionCallback)
