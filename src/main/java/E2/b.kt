package E2

import android.content.res.Resources

object b {
    fun o(): Int = Resources.getSystem().displayMetrics.heightPixels
}
