package gallery

import commands.CastCommand
import payloads.ImagePayload

// The link to the cast receiver on the TV (a network peer).
fun interface CastConnection {
    fun send(payload: ImagePayload, command: CastCommand, extra: Any?)
}
