/*
 * Drives two animator-based behaviors under Robolectric. The first is an AnimatedDrawable whose
 * progress animator writes its fraction straight into the composition layer. Built with
 * DrawableState.ENABLED, the same drawable leaves the layer at 0 and only asks its callback to
 * redraw. The second is a DropdownEndIconDelegate whose end icon fades in after its checked state
 * changes.
 */
package animation

import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import org.robolectric.RuntimeEnvironment
import endicon.DropdownEndIconDelegate
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnimatorUpdateListenerJobsTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test fun drawableProgressPushedOrInvalidated() {
        var invalidations = 0
        // Counts redraw requests, which is how the test tells the asynchronous drawable apart from
        // the direct one.
        val callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) { invalidations++ }
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
            override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
        }
        val drawable = AnimatedDrawable().apply { setCallback(callback) }
        drawable.progressAnimator.setCurrentFraction(0.5f)
        assertEquals(0.5f, drawable.compositionLayer!!.value)
        val async = AnimatedDrawable(DrawableState.ENABLED).apply { setCallback(callback) }
        // Reset here so that only invalidations caused by the fraction change below are counted.
        invalidations = 0
        async.progressAnimator.setCurrentFraction(0.25f)
        assertEquals(0f, async.compositionLayer!!.value)
        assertEquals(1, invalidations)
    }

    // The apps list height and the voice wave run through the main screen: main.MainScreenJobsTest.
    @Test fun endIconFadesWhenItsStateChanges() {
        // The icon starts fully transparent, so an alpha of 1 shows that the fade ran.
        val delegate = DropdownEndIconDelegate(AutoCompleteTextView(ctx), View(ctx).apply { alpha = 0f })
        delegate.setEndIconChecked(true)
        // Advancing the paused main looper by 200 ms lets the fade finish before alpha is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(1f, delegate.endIconView.alpha)
    }
}
