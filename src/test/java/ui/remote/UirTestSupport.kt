/*
 * Shared helpers that drive the app as a user would, under Robolectric. openRemote has to run
 * first. It sets the box list, walks from MainActivity to RemoteActivity and keeps that activity's
 * controller in remote, which connect later uses to pause and resume the screen. The other helpers
 * find text rows and dialogs by scanning a parent's direct children, and read started intents from
 * Robolectric's shadows.
 */
package ui.remote

import N7.RemoteActivity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.osfunapps.remoteformibox.search.SearchActivityNew
import dialogs.DialogView
import kb.PrefsProvider
import main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Two boxes, each given as name=address and separated by a comma, both at the loopback address.
 */
const val BOXES = "Living room=127.0.0.1,Bedroom=127.0.0.1"

/**
 * Set by openRemote; reading it earlier throws.
 */
lateinit var remote: ActivityController<RemoteActivity>

// The app's own path: the launcher, then "Remote" in the top bar's features.
fun openRemote(): RemoteActivity {
    System.setProperty("tvbox.addresses", BOXES)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.getMainBinding().topBar.binding.featuresBar.performClick()
    idle()
    // Position 0 of the top bar's list is the Remote feature.
    main.getMainBinding().topBarRV.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    remote = Robolectric.buildActivity(RemoteActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    return remote.get()
}

fun openSearch(a: RemoteActivity): SearchActivityNew {
    a.getActivityBinding().devicesBtn.performClick()
    return Robolectric.buildActivity(SearchActivityNew::class.java, shadowOf(a).nextStartedActivity).setup().get()
}

/**
 * Only direct children are searched. single throws if no TextView, or more than one, has exactly
 * this text.
 */
fun rowNamed(parent: ViewGroup, name: String): TextView = (0 until parent.childCount).map { parent.getChildAt(it) }
    .filterIsInstance<TextView>().single { it.text == name }

/**
 * Direct children that are DialogView, in child order.
 */
fun prompts(root: ViewGroup) = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<DialogView>()

// Search screen → the box → Yes; the search screen closes and the remote screen is shown again.
fun connect(a: RemoteActivity, name: String = "Bedroom"): SearchActivityNew = openSearch(a).also {
    rowNamed(it.binding.root.findViewById(com.osfunapps.remoteformibox.R.id.search_devices_list), name).performClick()
    prompts(it.binding.root).single().acceptButton.performClick()
    // The pause and resume stand for returning from the search screen, so the remote screen picks
    // up the new connection.
    remote.pause().resume()
}

/**
 * Advances the paused main clock by two seconds, running everything posted within that time.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

/**
 * commit writes at once, so the screen opened next reads these values.
 */
fun saveLastRemote(name: String, category: String) = PrefsProvider.get().sharedPreferences.edit()
    .putString("last_used_remote_name", name).putString("last_used_remote_category", category).commit()

/**
 * Null when nothing was started. Each call takes the next started intent off the queue.
 */
fun startedClass(a: android.app.Activity) = shadowOf(a).nextStartedActivity?.component?.className
