package persistence

class IndexBackfiller(val persistence: SqlPersistence, private val maxDocumentsPerRun: Int = 50) {
    // Adds index entries for cached documents that have none yet; gives the number written.
    fun writeIndexEntries(): Int {
        val pending = ArrayList<String>()
        persistence.query("SELECT path FROM remote_documents WHERE path NOT IN (SELECT path FROM index_entries) LIMIT ?", maxDocumentsPerRun.toString())
            .forEachRow { pending.add(it.getString(0)) }
        for (path in pending) persistence.execute("INSERT INTO index_entries (path) VALUES (?)", path)
        return pending.size
    }

    companion object {
        const val BACKFILL_DELAY = 60_000L
    }
}
