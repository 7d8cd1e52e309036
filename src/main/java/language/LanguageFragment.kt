package language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R

class LanguageFragment : Fragment(), LanguageCallback {
    var binding: LanguageBinding? = null
    val controller = LanguageListController(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = LanguageBinding(inflater.inflate(R.layout.fragment_language, container, false))
        binding = b
        b.selectedTVTV.text = App.prefs.getString(KEY, null) ?: getString(R.string.language_auto)
        b.selectedTVTV.setOnClickListener(ClickDispatcher(this, 25))
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val KEY = "selected_language"

        fun rotateArrow(view: View) {
            view.rotation = if (view.rotation == 0f) 180f else 0f
        }
    }
}
