/*
 * Vertical panel with three parts: a header for all apps, a horizontal list of recent apps loaded
 * from saved JSON, and a hidden vertical list of the current AndroidTvDevice's apps. A header tap
 * goes to a ClickDispatcher built with this view. expand and collapse animate the full list's
 * height, and isAnimating and isExpanded change only inside this class. openApp launches an item
 * through the current device's apps module.
 */
package apps

import android.animation.ValueAnimator
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidtv.AndroidTvDevice
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.AnimatorUpdateListener
import app.click.ClickDispatcher
import com.google.gson.Gson
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import items.ListItem

class AppsView(context: Context) : LinearLayout(context) {
    /**
     * Reads the "android_tv_agtv_apps" preference as a JSON array of ListItem; with nothing saved,
     * "[]" gives an empty list.
     */
    val recentAdapter = RecentAppsAdapter(
        Gson().fromJson(App.prefs.getString("android_tv_agtv_apps", "[]"), Array<ListItem>::class.java).toMutableList(), this
    )
    val allAdapter = AllAppsAdapter(this)
    private val allRV = list(allAdapter, VERTICAL).apply { visibility = GONE }
    var isAnimating = false
        private set
    var isExpanded = false
        private set

    init {
        // Stays empty when the current device is not an AndroidTvDevice.
        allAdapter.items += (App.currentDevice as? AndroidTvDevice)?.apps.orEmpty()
        orientation = VERTICAL
        addView(TextView(context).apply {
            setText(R.string.apps_all)
            setOnClickListener(ClickDispatcher(this@AppsView, 5))
        })
        addView(list(recentAdapter, HORIZONTAL))
        addView(allRV)
    }

    private fun list(a: RecyclerView.Adapter<*>, o: Int) =
        RecyclerView(context).apply { layoutManager = LinearLayoutManager(context, o, false); adapter = a }

    fun expand() = animateAll(true)

    fun collapse() = animateAll(false)

    private fun animateAll(show: Boolean) {
        isAnimating = true
        // Made visible first so it can be measured and seen while it grows.
        allRV.visibility = VISIBLE
        // Exact current width with unbounded height makes measuredHeight the list's full height,
        // which is the target when expanding.
        allRV.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
        // Expanding runs from 0 to the measured height; collapsing runs from the current height to
        // 0, for example from 600 px to 0 over 250 ms.
        ValueAnimator.ofInt(if (show) 0 else allRV.height, if (show) allRV.measuredHeight else 0).apply {
            duration = 250L
            addUpdateListener(AnimatorUpdateListener(allRV, 1))
            doOnEnd {
                // Hidden only once the shrink has finished, and both flags change only at the end.
                if (!show) allRV.visibility = GONE
                isExpanded = show
                isAnimating = false
            }
            start()
        }
    }

    fun openApp(item: ListItem, child: String) {
        // An item without an id is ignored. A missing device, module or launcher also ends the
        // call without launching.
        val appId = item.id ?: return
        (App.currentDevice as? AndroidTvDevice)?.appsModule?.module?.launch?.invoke(appId)
    }
}
