package n7

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding for a dialog page whose root is the ConstraintLayout, holding a swipe area image and
 * the nested remotes list binding.
 */
class PageRemoteSelectDialogBinding(
    val rootLayout: ConstraintLayout,
    val swipeArea: AppCompatImageView,
    val remotesList: RemotesListBinding
) : ViewBinding {
    override fun getRoot() = rootLayout
}
