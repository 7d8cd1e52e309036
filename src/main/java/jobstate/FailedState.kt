/*
 * Holds the throwable behind a failure as its cause.
 */
package jobstate

class FailedState(val cause: Throwable, handled: Boolean)
