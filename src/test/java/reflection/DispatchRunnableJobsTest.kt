/*
 * Runs DispatchRunnable with different targets and kind numbers, checking what each kind does to
 * its target. The kinds cover busy flags, side-sheet settling, a simulated tap, end icons,
 * relayout, the top bar, executor posting, a cast-only kind, database loops, overlay migration,
 * stream opening and online-state timeout. Timed work is driven by advancing the main looper's
 * clock with idle(ms). Every TaskQueue runs on the main looper, so scheduled loops fire only as a
 * test advances it. In-memory databases are collected in dbs and closed after each test.
 */
package reflection

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import androidx.fragment.app.FragmentActivity
import async.TaskQueue
import callbacks.StreamCallback
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.osfunapps.remoteformibox.form.FormActivity
import endicon.ClearTextEndIconDelegate
import endicon.DropdownEndIconDelegate
import executors.SerialExecutor
import jobs.GarbageCollectionScheduler
import main.MainActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import persistence.*
import remote.AbstractStream
import remote.OnlineStateTracker
import remote.StreamState
import scheduling.BackfillScheduler
import sheet.SettlingTracker
import store.DocumentStore
import support.OverlayMigration
import work.PendingWork
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableJobsTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * Builds the runnable and runs it at once on the test thread, so the effects of kinds that act
     * directly can be checked on the next line.
     */
    private fun run(target: Any, kind: Int) = DispatchRunnable(target, kind).run()
    /**
     * Advances the main looper's clock by ms and runs whatever falls due in that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun queue() = TaskQueue(Looper.getMainLooper())
    private val dbs = ArrayList<SQLiteDatabase>()
    /**
     * A null path gives an in-memory database, which is recorded so closeDbs can close it.
     */
    private fun db() = SqlPersistence(SQLiteDatabase.create(null).also(dbs::add))
    @After fun closeDbs() = dbs.forEach { it.close() }
    private fun SqlPersistence.count(table: String) = query("SELECT COUNT(*) FROM $table").cursor().use { it.moveToFirst(); it.getInt(0) }
    /**
     * Each document row gets "{}" as its contents.
     */
    private fun SqlPersistence.doc(path: String) = execute("INSERT INTO remote_documents (path, contents) VALUES (?, ?)", path, "{}")
    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Sets the view as a set-up activity's content, so it is attached when the delegate runs.
     */
    private fun <V : View> attached(v: V) = v.also { activity().setContentView(it) }
    /**
     * Measuring and laying out clears the pending layout request, so a later isLayoutRequested
     * reflects the dispatched kind.
     */
    private fun laidOut(v: View) = v.apply { measure(0, 0); layout(0, 0, 10, 10) }

    /**
     * Kind 0 clears the busy flag.
     */
    @Test fun clearsBusy() = BusyState(true).let { run(it, 0); assertFalse(it.busy) }

    @Test fun settlesSideSheet() {
        // Kind 1, with no drag helper, moves the behavior straight from state 2 to targetState 3.
        val behavior = SideSheetBehavior<View>().apply { setStateInternal(2) }
        val parent = FrameLayout(ctx)
        val sheet = View(ctx).also(parent::addView)
        val tracker = SettlingTracker(behavior, sheet).apply { targetState = 3 }
        run(tracker, 1)
        assertEquals(3, behavior.state)
        behavior.viewDragHelper = ViewDragHelper.create(parent, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int) = true
        }).apply { smoothSlideViewTo(sheet, 500, 0) }
        // With a helper in the middle of a smooth slide, kind 1 posts settling instead.
        run(tracker, 1)
        assertTrue(tracker.settlingPosted)
    }

    @Test fun simulatesTap() {
        val actions = ArrayList<Int>()
        val edit = EditText(ctx).apply { setOnTouchListener { _, e -> actions.add(e.action); true } }
        run(edit, 2)
        // Kind 2 sends DOWN then UP; the listener returns true, consuming both.
        assertEquals(listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), actions)
    }

    @Test fun dr5_endIcons() {
        val clear = attached(View(ctx)).apply { alpha = 0f }
        // Kind 4 fades the clear icon from alpha 0 to 1 within 500 ms.
        run(ClearTextEndIconDelegate(clear), 4)
        idle(500)
        assertEquals(1f, clear.alpha)
        val icon = View(ctx).apply { isActivated = true }
        val delegate = DropdownEndIconDelegate(AutoCompleteTextView(ctx), icon).apply { dropdownPopupDirty = true }
        run(delegate, 5)
        // Kind 5 deactivates the icon and clears the dirty flag.
        assertFalse(icon.isActivated || delegate.dropdownPopupDirty)
    }

    @Test fun dr7_relayout() {
        val input = TextInputLayout(ctx).also(::laidOut)
        run(input, 6)
        // Kind 6 leaves input.d_2 with a layout request; kind 7 does the same to the view it is
        // given.
        assertTrue(input.d_2.isLayoutRequested)
        val view = laidOut(View(ctx))
        run(view, 7)
        assertTrue(view.isLayoutRequested)
    }

    @Test fun topBarButtons() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val topBar = controller.get().getMainBinding().topBar
        topBar.binding.featuresExpandIV.rotation = 180f
        run(topBar, 8)
        // Kind 8 resets featuresExpandIV's rotation while the activity lives; after destroy,
        // capabilitiesIV keeps its 180.
        assertEquals(0f, topBar.binding.featuresExpandIV.rotation)
        topBar.binding.capabilitiesIV.rotation = 180f
        controller.pause().stop().destroy()
        run(topBar, 8)
        assertEquals(180f, topBar.binding.capabilitiesIV.rotation)
    }

    @Test fun postsPendingWork() {
        var ran = false
        // The executor runs tasks inline through Runnable::run, so kind 9's work has run when
        // run() returns.
        run(PendingWork(SerialExecutor(Runnable::run), Runnable { ran = true }), 9)
        assertTrue(ran)
    }

    @Test fun castOnly() {
        run(DocumentStore(), 11)
        // Kind 11 only casts its target, so any other type throws ClassCastException.
        assertThrows(ClassCastException::class.java) { run(Any(), 11) }
    }

    @Test fun indexBackfillLoop() {
        val p = db().apply { doc("c/a"); doc("c/b") }
        BackfillScheduler(IndexBackfiller(p), queue()).start()
        // After one delay both documents are indexed, giving 2 entries, and the log line reports
        // the count written.
        idle(IndexBackfiller.BACKFILL_DELAY)
        assertEquals(2, p.count("index_entries"))
        assertTrue(ShadowLog.getLogsForTag("Firestore").any { it.msg == "(25.0.0) [IndexBackfiller]: Documents written: 2" })
        p.doc("c/c")
        // The loop repeats, so a third document is indexed after the next delay.
        idle(IndexBackfiller.BACKFILL_DELAY)
        assertEquals(3, p.count("index_entries"))
    }

    @Test fun garbageCollectionLoop() {
        val p = db().apply { doc("c/a"); doc("c/b"); doc("c/c") }
        p.execute("INSERT INTO mutations (uid, batch_id, path, contents) VALUES (?, ?, ?, ?)", "u", 1, "c/a", "{}")
        // The single mutation refers to c/a.
        val scheduler = GarbageCollectionScheduler(LocalStore(p), GarbageCollector(1), queue()).apply { start() }
        idle(GarbageCollector.GC_INTERVAL)
        assertTrue(scheduler.hasRun)
        // Of three documents, only c/a, which the mutation refers to, survives one interval.
        assertEquals(listOf("c/a"), p.query("SELECT path FROM remote_documents").cursor().use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() })
        p.doc("c/d")
        idle(GarbageCollector.GC_INTERVAL)
        // A later document is removed on the next pass, leaving 1 row.
        assertEquals(1, p.count("remote_documents"))
    }

    @Test fun overlayMigration() {
        val p = db()
        p.execute("INSERT INTO mutation_queues (uid) VALUES (?)", "u1")
        for ((batch, path, value) in listOf(Triple(1, "c/a", "v1"), Triple(2, "c/a", "v2"), Triple(2, "c/b", "w")))
            p.execute("INSERT INTO mutations (uid, batch_id, path, contents) VALUES (?, ?, ?, ?)", "u1", batch, path, value)
        // Batches 1 and 2 both touch c/a, and only the later value, v2, reaches the overlay; c/b
        // gets w.
        run(OverlayMigration(p), 17)
        val rows = p.query("SELECT uid, path, contents FROM document_overlays ORDER BY path").cursor().use { c ->
            generateSequence { if (c.moveToNext()) "${c.getString(0)} ${c.getString(1)} ${c.getString(2)}" else null }.toList() }
        assertEquals(listOf("u1 c/a v2", "u1 c/b w"), rows)
        assertEquals(0, p.count("data_migrations"))
        p.execute("DELETE FROM document_overlays")
        run(OverlayMigration(p), 17)
        // A second run on the same database writes no overlays, even after they were deleted.
        assertEquals(0, p.count("document_overlays"))
    }

    @Test fun sendRevealsThankYou() {
        val binding = Robolectric.buildActivity(FormActivity::class.java).setup().get().binding
        val thanks = binding.thankYouTV
        assertEquals(View.INVISIBLE, thanks.visibility)
        binding.sendBtn.performClick()
        idle(1000)
        // The send button reveals the thank-you text, fully opaque within 1000 ms.
        assertEquals(View.VISIBLE, thanks.visibility)
        assertEquals(1f, thanks.alpha)
    }

    @Test fun streamOpens() {
        val stream = object : AbstractStream(queue()) {}
        stream.backoff.currentDelayMs = 8000
        run(StreamCallback(stream), 20)
        assertEquals(StreamState.Open, stream.state)
        // Kind 20 opens the stream and cuts the backoff from 8000 to 1000 ms.
        assertEquals(1000, stream.backoff.currentDelayMs)
        val timer = stream.idleTimer!!
        run(StreamCallback(stream), 20)
        // A second open keeps the same idle timer rather than starting another.
        assertSame(timer, stream.idleTimer)
        idle(AbstractStream.IDLE_TIMEOUT)
        // With no activity for IDLE_TIMEOUT, the stream falls back to Initial.
        assertEquals(StreamState.Initial, stream.state)
    }

    @Test fun onlineStateTimeout() {
        val tracker = OnlineStateTracker(queue()).apply { startTimer() }
        idle(10_000)
        // With no response within 10 s the state becomes 3, the timer is cleared and the timeout
        // is logged.
        assertEquals(3, tracker.currentState)
        assertNull(tracker.onlineStateTimer)
        assertTrue(ShadowLog.getLogsForTag("Firestore").any { it.msg.contains("Backend didn't respond within 10 seconds") })
        tracker.startTimer()
        tracker.transitionTo(2)
        // A transition to 2 cancels a running timer, so the state is still 2 after another 10 s.
        assertNull(tracker.onlineStateTimer)
        idle(10_000)
        assertEquals(2, tracker.currentState)
    }
}
