/*
 * Pairs an untyped executor with a Runnable step.
 */
package work

class PendingWork(val executor: Any?, val step: Runnable)
