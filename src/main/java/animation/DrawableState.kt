package animation

enum class DrawableState { AUTOMATIC, ENABLED, DISABLED }
