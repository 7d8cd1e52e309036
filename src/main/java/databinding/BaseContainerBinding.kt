/*
 * Inflates the base container layout with no parent and wraps its root, which must be a
 * ConstraintLayout or the cast throws ClassCastException.
 */
package databinding

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.osfunapps.remoteformibox.R

class BaseContainerBinding(val container: ConstraintLayout) {
    companion object {
        fun inflate(inflater: LayoutInflater) =
            BaseContainerBinding(inflater.inflate(R.layout.base_container, null) as ConstraintLayout)
    }
}
