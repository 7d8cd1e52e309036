/*
 * Shows the infrared info text as the whole view. A tap goes to ClickDispatcher with this fragment
 * and 2.
 */
package infrared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import com.osfunapps.remoteformibox.R

class InfraredInfoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply {
            setText(R.string.infrared_info)
            setOnClickListener(ClickDispatcher(this@InfraredInfoFragment, 2))
        }
}
