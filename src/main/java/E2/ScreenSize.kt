/*
 * Reports the full display height in pixels from the system resources, without needing any
 * context.
 */
package E2

import android.content.res.Resources

object ScreenSize {
    fun heightPixels(): Int = Resources.getSystem().displayMetrics.heightPixels
}
