/*
 * Routes a RemoteConnectionView click to its RemotePresenter callback by clickType: 0 retries the
 * connection, 2 starts listening, and 1 and every other value act on the presenter's errorState.
 * Each branch does nothing while the callback is null.
 */
package ui.remote

import android.view.View
import app.pairing.core.RemotePresenter

class RemoteViewClickAction(private val target: RemoteConnectionView, val clickType: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (clickType) {
                0 -> {
                    val callback = target.callback
                    if (callback != null)
                        (callback as RemotePresenter).retryConnection(target)
                }

                1 -> {
                    target.callback?.let {
                        val presenter = it as RemotePresenter
                        // errorState ordinal 1 reports the error with null, 2 retries the
                        // connection, and any other ordinal does nothing; the else branch repeats
                        // this same handling.
                        when (presenter.errorState.ordinal) {
                            1 -> {
                                presenter.reportError(null)
                            }

                            2 -> {
                                presenter.retryConnection(target)
                            }
                        }
                    }
                }


                2 -> {
                    target.callback?.let {
                        (it as RemotePresenter).startListening(target)
                    }
                }

                else -> {
                    target.callback?.let {
                        (it as RemotePresenter).let {
                            when (it.errorState.ordinal) {
                                1 -> {
                                    it.reportError(null)
                                }

                                2 -> {
                                    it.retryConnection(target)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
