package buttons

open class RemoteButton(val action: ButtonAction, val name: String)
