/*
 * Keeps the latest elapsed time per filter id, plus a label when zze is used; a repeated id
 * overwrites earlier values.
 */
package adtiming

class TimingTracker {
    val elapsedMs = HashMap<Int, Long>()
    val labels = HashMap<Int, String?>()

    fun zzd(filterId: Int, elapsedMs: Long) {
        this.elapsedMs[filterId] = elapsedMs
    }

    fun zze(filterId: Int, elapsedMs: Long, label: String?) {
        zzd(filterId, elapsedMs)
        labels[filterId] = label
    }
}
