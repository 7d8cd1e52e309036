package metadata

import android.graphics.Path

/**
 * Wraps an android Path, a new empty one by default, and appends straight lines to it.
 */
class EdgePath(@JvmField val path: Path = Path()) {
    fun lineTo(x: Float, y: Float) = path.lineTo(x, y)
}
