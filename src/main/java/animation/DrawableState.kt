/*
 * Selects whether AnimatedDrawable reads progress from its animator or its layer.
 */
package animation

enum class DrawableState { ENABLED, DISABLED }
