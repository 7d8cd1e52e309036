package persistence

import android.database.sqlite.SQLiteDatabase

class RemoteDocumentCache(private val db: SQLiteDatabase) {
    // Document path -> stored contents, or null for a document the cache does not hold.
    fun getAll(keys: Set<Any?>): Map<String, String?> = keys.associate { key ->
        val path = key.toString()
        path to db.rawQuery("SELECT contents FROM remote_documents WHERE path = ?", arrayOf(path)).use { if (it.moveToFirst()) it.getString(0) else null }
    }
}
