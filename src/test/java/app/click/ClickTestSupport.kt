/*
 * Shared helpers for the click tests: the application context, main-looper idling, polling until a
 * condition holds, hosting a view or fragment in a fresh ManualConnectionActivity, fetching a
 * bound row and reading the next started intent.
 */
package app.click

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.osfunapps.remoteformibox.manualconnection.ManualConnectionActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

val ctx get() = RuntimeEnvironment.getApplication()

fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/**
 * Checks up to 500 times; each failed check sleeps 20 ms of real time and advances the looper by
 * 50 ms, and once the check passes the remaining rounds do nothing.
 */
fun until(done: () -> Boolean) = repeat(500) { if (!done()) { Thread.sleep(20); idle(50) } }

fun host(): ManualConnectionActivity = Robolectric.buildActivity(ManualConnectionActivity::class.java).setup().get()

fun <T : View> show(make: (Context) -> T): T = host().let { a -> make(a).also { a.setContentView(it); idle() } }

fun <T : Fragment> show(fragment: T): T = fragment.also {
    host().supportFragmentManager.beginTransaction().add(android.R.id.content, it).addToBackStack(null).commit()
    idle()
}

/**
 * Idles first so the rows are laid out; the !! fails the test if the row is not bound.
 */
fun row(rv: RecyclerView, position: Int): View {
    idle()
    return rv.findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Takes the next intent started from the application, so each call consumes one.
 */
fun started() = shadowOf(ctx).nextStartedActivity
