/*
 * Reads one user's rows from the mutations table and groups them into MutationBatch objects by
 * batch_id.
 */
package persistence

import auth.User
import mutation.MutationBatch

class MutationQueue(private val persistence: SqlPersistence, private val user: User) {
    // All queued batches of the user, oldest first.
    fun getAllMutationBatches(): ArrayList<MutationBatch> {
        val batches = LinkedHashMap<Int, MutableMap<String, String>>()
        persistence.query("SELECT batch_id, path, contents FROM mutations WHERE uid IS ? ORDER BY batch_id, rowid", user.uid).cursor().use {
            // LinkedHashMap keeps the batch_id, rowid order of the rows. A later row for the same
            // path in one batch replaces the earlier one. uid IS ? also matches null uids.
            while (it.moveToNext()) batches.getOrPut(it.getInt(0)) { LinkedHashMap() }[it.getString(1)] = it.getString(2)
        }
        return batches.values.mapTo(ArrayList(), ::MutationBatch)
    }
}
