/*
 * Runs one deferred task chosen by kind, casting target to the type that task needs. Kinds 0
 * through 20 each have their own task, and any other value runs the online-state timeout. The
 * tasks range from view touch-ups, a synthetic tap and bottom-sheet settling to data-store work:
 * index backfill, garbage collection, an overlay migration, marking a stream open and an offline
 * warning. Kinds 15 and 16 repeat by enqueueing a new runnable of the same kind on their
 * scheduler's queue after each run. A target of the wrong type throws ClassCastException when the
 * task runs.
 */
package reflection

import activities.BaseActivity
import z1.ViewFader
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import async.TaskQueue
import async.TimerId
import auth.User
import callbacks.StreamCallback
import checks.Assert
import clicks.ClickDebouncer
import com.google.android.material.textfield.TextInputLayout
import com.osfunapps.remoteformibox.addtomodulesssss.views.DragHandleView
import com.osfunapps.remoteformibox.form.FormActivity
import com.osfunapps.remoteformibox.topbar.TopBarView
import com.osfunapps.remoteformibox.topstrip.top.TopStripView
import dropdown.DropdownController
import dropdown.DropdownListener
import endicon.ClearTextEndIconDelegate
import endicon.DispatchTask
import endicon.DropdownEndIconDelegate
import executors.SerialExecutor
import java.util.HashSet
import java.util.Locale
import jobs.GarbageCollectionScheduler
import logging.Logger
import persistence.CollectionResults
import persistence.GarbageCollector
import persistence.IndexBackfiller
import persistence.LocalStore
import persistence.OverlayRecalculator
import persistence.RowHandler
import persistence.SqlPersistence
import remote.AbstractStream
import remote.OnlineStateTracker
import remote.StreamState
import remote.StreamTask
import scheduling.BackfillScheduler
import sheet.SettlingTracker
import store.DocumentStore
import stripitems.StripItemHolder
import suppliers.BoundSupplier
import support.OverlayMigration
import support.ViewEffects
import ui.panels.PanelFragment
import ui.remote.VoiceCommandFragment
import viewutils.ViewUtils
import work.PendingWork

/**
 * Runnable whose task is selected by [kind]; [target] is the object the task works on.
 */
class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : java.lang.Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as BusyState
                // The flag is cleared while holding the holder's monitor, so code that reads or
                // sets busy under the same lock sees the change.
                synchronized(holder) {
                    holder.busy = false
                }
            }

            1 -> {
                val tracker = target as SettlingTracker
                // Cleared first, marking that this posted settle step is no longer pending.
                tracker.settlingPosted = false
                val behavior = tracker.behavior
                val dragHelper = behavior.viewDragHelper
                // While the drag helper is still settling, settling continues toward the target
                // state. Once it has stopped, the target state is committed only if the behavior's
                // state is 2; otherwise nothing changes.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.continueSettlingToState(tracker.targetState)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState)
                }
            }

            2 -> {
                val editText = target as EditText
                var tick = SystemClock.uptimeMillis()
                // Builds a synthetic tap at (0,0): ACTION_DOWN (0) is dispatched first, then
                // ACTION_UP (1), each with its down and event times read from the uptime clock.
                val downEvent = MotionEvent.obtain(tick, SystemClock.uptimeMillis(), 0, 0f, 0f, 0)
                editText.dispatchTouchEvent(downEvent)
                tick = SystemClock.uptimeMillis()
                val upEvent = MotionEvent.obtain(tick, SystemClock.uptimeMillis(), 1, 0f, 0f, 0)
                editText.dispatchTouchEvent(upEvent)
            }

            3 -> {
                val handleView = target as DragHandleView
                val listener = handleView.listener
                // Does nothing when no listener is attached.
                if (listener != null) {
                    listener.onHandleAction()
                }
            }

            4 -> {
                val holder = target as ClearTextEndIconDelegate
                holder.animateIcon(true)
            }

            5 -> {
                val holder = target as DropdownEndIconDelegate
                val popupShowing = holder.autoCompleteTextView.isPopupShowing
                // The end icon's checked state and the dirty flag both follow whether the popup is
                // showing at this moment.
                holder.setEndIconChecked(popupShowing)
                holder.dropdownPopupDirty = popupShowing
            }

            6 -> {
                val layout = target as TextInputLayout
                layout.d_2.requestLayout()
            }

            7 -> {
                val view = target as View
                ViewUtils.refresh(view)
            }

            8 -> {
                val topBar = target as TopBarView
                val listener = topBar.callback
                // The callback must be a BaseActivity. The buttons are only updated while that
                // activity is not destroyed, so views of a finished activity are not touched.
                if (listener != null && !(listener as BaseActivity).isDestroyed) {
                    topBar.barController.updateButtons(topBar.binding, false, false)
                }
            }

            9 -> {
                val pendingWork = target as PendingWork
                // The pending work is not run here; it is wrapped as a kind 4 task and handed to
                // the executor, which must be a SerialExecutor.
                val task = DispatchTask(pendingWork, 4)
                (pendingWork.executor as SerialExecutor).post(task)
            }

            10 -> {
                val debouncer = target as ClickDebouncer
                // Set before any null check, so fired is true even when there is no callback or
                // binding.
                debouncer.fired = true
                val callback = debouncer.callback as DropdownListener?
                if (callback != null) {
                    val dropdown = callback as DropdownController
                    val binding = dropdown.binding
                    if (binding != null) {
                        val view = binding.expandListIV
                        DropdownController.resetExpandIcon(view)
                        val binding2 = dropdown.binding
                        if (binding2 != null) {
                            val textView = binding2.selectedTV
                            if (textView != null) {
                                val text = textView.text
                                if (text != null) {
                                    val string = text.toString()
                                    // After the expand icon is reset, the current text is selected
                                    // again with the false flag; an empty or missing text skips
                                    // only the reselection.
                                    if (string != "") {
                                        dropdown.selectItem(string, false)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            11 -> {
                target as DocumentStore
            }

            12 -> {
                val topStrip = target as TopStripView
                val view = topStrip.binding.itemsRVContainer as ConstraintLayout
                // Rounds the strip's items container with a fixed radius of 32.
                ViewUtils.roundCorners(view, 32f)
            }

            13 -> {
                val holder = target as StripItemHolder
                val rootView = holder.binding.root
                ViewEffects.animateView(rootView)
            }

            14 -> {
                val fragment = target as PanelFragment
                fragment.refreshContent()
            }

            15 -> {
                val scheduler = target as BackfillScheduler
                val backfiller = scheduler.backfiller as IndexBackfiller
                val task = DispatchTask(backfiller, 7)
                // The transaction result must be an Int; it is logged as the number of documents
                // written.
                val numDocsWritten = backfiller.persistence.runTransaction("Backfill Indexes", task) as Int
                Logger.log(1, "IndexBackfiller", "Documents written: %s", numDocsWritten)
                val delay = IndexBackfiller.BACKFILL_DELAY
                val taskType = TimerId.INDEX_BACKFILL
                // Reschedules this same task after BACKFILL_DELAY under the INDEX_BACKFILL timer
                // id, so backfill keeps repeating while the queue runs it.
                val runnable = DispatchRunnable(scheduler, 15)
                (scheduler.queue as TaskQueue).enqueueAfterDelay(taskType, delay, runnable)
            }

            16 -> {
                val scheduler = target as GarbageCollectionScheduler
                val localStore = scheduler.localStore as LocalStore
                val collector = scheduler.collector as GarbageCollector
                val supplier = BoundSupplier(26, localStore, collector)
                val results = localStore.persistence.runTransaction("Collect garbage", supplier) as CollectionResults?
                scheduler.hasRun = true
                val delay = GarbageCollector.GC_INTERVAL
                val taskType = TimerId.GARBAGE_COLLECTION
                // Queues the next collection after GC_INTERVAL under the GARBAGE_COLLECTION timer
                // id.
                val runnable = DispatchRunnable(scheduler, 16)
                (scheduler.queue as TaskQueue).enqueueAfterDelay(taskType, delay, runnable)
            }

            17 -> {
                // A one-element array, so the row handler can set a value that is read after
                // forEachRow returns.
                val hasPendingMigration = arrayOf(false)
                val migration = target as OverlayMigration
                val db = migration.persistence as SqlPersistence
                db.query("SELECT migration_name FROM data_migrations").forEachRow(RowHandler(hasPendingMigration, 1))
                if (hasPendingMigration[0]) {
                    val userIds = HashSet<String?>()
                    val cursor = db.query("SELECT DISTINCT uid FROM mutation_queues").cursor()
                    // If reading fails, the cursor is closed, any close failure is attached as
                    // suppressed, and the original error is rethrown. On success the cursor is
                    // closed after the loop.
                    try {
                        while (cursor.moveToNext()) {
                            userIds.add(cursor.getString(0))
                        }
                    } catch (e: Throwable) {
                        if (cursor != null) {
                            try {
                                cursor.close()
                            } catch (e1: Throwable) {
                                e.addSuppressed(e1)
                            }
                        }
                        throw e
                    }
                    cursor.close()
                    // For each user, the keys of every mutation batch are gathered, those
                    // documents are loaded from the remote document cache, and their overlays are
                    // recalculated.
                    for (uid in userIds) {
                        val user = User(uid)
                        val mutationQueue = db.getMutationQueue(user, db.getIndexManager(user))
                        val documentKeys = HashSet<Any?>()
                        for (batch in mutationQueue.getAllMutationBatches()) {
                            documentKeys.addAll(batch.collectKeys())
                        }
                        val overlayCache = db.getOverlayCache(user)
                        val indexManager = db.getIndexManager(user)
                        val cache = db.remoteDocumentCache
                        val recalculator =
                            OverlayRecalculator(
                                cache,
                                mutationQueue,
                                overlayCache,
                                indexManager
                            )
                        recalculator.recalculate(cache.getAll(documentKeys))
                    }
                    // Runs only after every user has been processed. If any step above throws, the
                    // BUILD_OVERLAYS row is not deleted.
                    db.execute(
                        "DELETE FROM data_migrations WHERE migration_name = ?",
                        "BUILD_OVERLAYS"
                    )
                }
            }

            18 -> {
                VoiceCommandFragment.runDelayedAction(target as VoiceCommandFragment)
            }

            19 -> {
                val activity = target as FormActivity
                val thankYouTV = activity.binding.thankYouTV
                // Fades in the thank-you text with a start delay of 0 and no completion callback.
                ViewFader.fadeIn(15, 0L, thankYouTV, null)
            }

            20 -> {
                val holder = target as StreamCallback
                val stream = holder.stream
                Logger.debug(
                    stream.javaClass.simpleName,
                    "(%x) Stream is open",
                    System.identityHashCode(stream)
                )
                // Marking the stream open also resets its backoff, so later reconnect delays start
                // over.
                stream.state = StreamState.Open
                stream.backoff.reset()
                // An idle timer is created only when none is pending, so repeated opens do not
                // stack timers. When it fires after IDLE_TIMEOUT, a kind 1 StreamTask runs.
                if (stream.idleTimer == null) {
                    stream.idleTimer = stream.workerQueue.enqueueAfterDelay(
                        stream.idleTimerId,
                        AbstractStream.IDLE_TIMEOUT,
                        StreamTask(
                            stream,
                            1
                        )
                    )
                }
            }

            else -> {
                val tracker = target as OnlineStateTracker
                // The timer has fired, so its handle is cleared before the state check.
                tracker.onlineStateTimer = null
                Assert.hardAssert(
                    tracker.currentState == 1,
                    "Timer should be canceled if we transitioned to a different state."
                )
                val logMsg = "Backend didn't respond within %d seconds\n"
                val messageTimeout = 10
                // With a timeout of 10, the message reads "Backend didn't respond within 10
                // seconds" followed by a newline.
                val message = String.format(
                    Locale.ENGLISH,
                    logMsg,
                    messageTimeout
                )
                tracker.logOfflineWarning(message)
                // The warning is logged before the tracker moves to state 3.
                tracker.transitionTo(3)
            }
        }
    }
}
