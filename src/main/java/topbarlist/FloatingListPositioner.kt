/*
 * Runnable that lines up the floating list's left edge with capabilitiesBar and then hands the
 * list to the callback. A view's left reads 0 until it is laid out, so this must run after layout.
 */
package topbarlist

import com.osfunapps.remoteformibox.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView
import com.osfunapps.remoteformibox.topbar.TopBarBinding

class FloatingListPositioner(
    private val binding: TopBarBinding,
    private val rv: FloatingRecycleView,
    interactor: TopBarListInteractor,
    private val onConstraintsSet: (FloatingRecycleView) -> Unit
) : Runnable {
    override fun run() {
        rv.translationX = binding.capabilitiesBar.left.toFloat()
        onConstraintsSet(rv)
    }
}
