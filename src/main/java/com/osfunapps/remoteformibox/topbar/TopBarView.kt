/*
 * Top bar that shows the remote feature's title first. Taps on the features bar and the
 * capabilities bar go through one ClickDispatcher code, told apart by the list-type id stored in
 * each bar's tag. The report link dispatches against the context rather than this view. The
 * feature and capability lists hold every enum value in declaration order.
 */
package com.osfunapps.remoteformibox.topbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.click.ClickDispatcher
import com.osfunapps.remoteformibox.R
import topbarlist.TopBarListInteractor
import topbarlist.TopBarListType

class TopBarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val binding: TopBarBinding
    val listInteractor = TopBarListInteractor(this)
    val barController = TopBarController()
    var callback: Any? = null
    val features: List<Feature>? = Feature.values().toList()
    val capabilities: List<Capability>? = Capability.values().toList()

    init {
        // Must run before TopBarBinding is created, since the binding looks up children of this
        // inflated layout.
        inflate(context, R.layout.view_top_bar, this)
        binding = TopBarBinding(this)
        binding.selectedFeatureTV.setText(Feature.REMOTE.titleRes)
        binding.featuresBar.tag = TopBarListType.FEATURES.id
        binding.capabilitiesBar.tag = TopBarListType.CAPABILITIES.id
        binding.featuresBar.setOnClickListener(ClickDispatcher(this, 22))
        binding.capabilitiesBar.setOnClickListener(ClickDispatcher(this, 22))
        binding.reportTV.setOnClickListener(ClickDispatcher(context, 28))
    }
}
