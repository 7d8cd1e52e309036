/*
 * Counts the cached rows and picks as many paths as exceed the limit, lowest rowid first, from
 * rows outside the mutations table. It deletes them one path at a time and returns an empty
 * CollectionResults either way.
 */
package persistence

// Keeps at most maxDocuments cached documents, removing the oldest ones that no queued mutation writes.
class GarbageCollector(private val maxDocuments: Int) {
    fun collect(store: LocalStore): CollectionResults {
        val persistence = store.persistence
        // excess is the row count over the limit, so 120 rows with maxDocuments 100 gives 20.
        // Paths still in mutations are skipped, so fewer than 20 may be deleted.
        val excess = persistence.query("SELECT COUNT(*) FROM remote_documents").cursor().use { it.moveToFirst(); it.getInt(0) } - maxDocuments
        if (excess <= 0) return CollectionResults()
        val victims = ArrayList<String>()
        persistence.query("SELECT path FROM remote_documents WHERE path NOT IN (SELECT path FROM mutations) ORDER BY rowid LIMIT ?", excess.toString())
            .forEachRow { victims.add(it.getString(0)) }
        for (path in victims) persistence.execute("DELETE FROM remote_documents WHERE path = ?", path)
        return CollectionResults()
    }

    companion object {
        /**
         * 5 × 60,000 = 300,000.
         */
        const val GC_INTERVAL = 5 * 60_000L
    }
}
