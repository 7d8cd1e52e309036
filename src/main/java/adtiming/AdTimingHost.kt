/*
 * Holds the timing tracker given to it at construction.
 */
package adtiming

class AdTimingHost(val tracker: TimingTracker)
