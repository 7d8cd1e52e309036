/*
 * Views, position and callbacks that a remote-selection screen exposes so that
 * RemoteSelectorDefaults can fill its carousel, keep the indicator in step, and route taps and
 * help requests. Each view is nullable, and the defaults leave out the steps whose view is null.
 */
package X7

import Y7.RemoteSelectAdapter
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.yarolegovich.discretescrollview.DiscreteScrollView
import h8.RemoteInfo
import me.relex.circleindicator.CircleIndicator2

interface RemoteSelector {
    var remoteSelectAdapter: RemoteSelectAdapter?
    var currRVPosition: Int
    val scope: LifecycleCoroutineScope?
    val helpDialogParentView: ConstraintLayout?
    val activity: AppCompatActivity?
    val remotesRV: DiscreteScrollView?
    val tVQuestionMark: View?
    val scrollIndicator: CircleIndicator2?
    fun onRemoteSelected(remote: RemoteInfo)
    /**
     * bs carries data that comes with the remote; taps from the carousel pass null.
     */
    fun onRemoteSelectedWithData(remote: RemoteInfo, bs: ByteArray?)
    fun onHelpClicked()
}
