package V7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import kb.PrefsProvider
import n7.FragmentRemoteListBinding
import com.osfunapps.remoteformibox.R
import N7.RemoteActivity
import ui.remote.RemoteSelectCallback
import ui.remote.RemoteSelectView
import z1.ViewFader

class RemoteListFragment : Fragment(), RemoteSelectCallback {
    var currentRemoteName: String? = null
    var listBinding: FragmentRemoteListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRemoteListBinding(inflater.inflate(R.layout.uir_fragment_remote_list, container, false))
        listBinding = binding
        onSelectionDialogHidden()
        binding.chooseBtn.setOnClickListener { button ->
            button.isEnabled = false
            val dialog = RemoteSelectView(requireContext())
            dialog.callback = this
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            (requireActivity() as RemoteActivity).getActivityBinding().dialogContainer.addView(dialog, params)
            dialog.show { button.isEnabled = true }
        }
        return binding.root
    }

    fun onSelectionDialogHidden() {
        currentRemoteName = PrefsProvider.get().getString("last_used_remote_name", null)
        listBinding?.let {
            it.remoteNameTV.text = currentRemoteName ?: "No remote chosen"
            ViewFader.fadeIn(15, 0L, it.secondaryView, null)
        }
    }
}
