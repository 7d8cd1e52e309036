/*
 * Owns the SQLiteDatabase that every persistence helper shares. On first open it creates the
 * tables and records the pending BUILD_OVERLAYS migration. After that it runs transactions, lazy
 * queries and bound writes, and builds the per-user helpers over this database.
 */
package persistence

import android.database.sqlite.SQLiteDatabase
import auth.User
import java.util.function.Supplier
import logging.Logger

class SqlPersistence(val db: SQLiteDatabase) {
    val remoteDocumentCache = RemoteDocumentCache(db)

    init {
        // A fresh database reports version 0. Setting it to 1 at the end stops these CREATE TABLE
        // steps from running again on later opens.
        if (db.version == 0) {
            db.execSQL("CREATE TABLE data_migrations (migration_name TEXT PRIMARY KEY)")
            db.execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY)")
            db.execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, path TEXT, contents TEXT)")
            db.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents TEXT)")
            db.execSQL("CREATE TABLE document_overlays (uid TEXT, path TEXT, contents TEXT, PRIMARY KEY (uid, path))")
            db.execSQL("CREATE TABLE index_entries (path TEXT PRIMARY KEY)")
            // Overlays of mutations queued before the overlay table existed are built once, by the overlay migration.
            execute("INSERT INTO data_migrations (migration_name) VALUES (?)", "BUILD_OVERLAYS")
            db.version = 1
        }
    }

    fun runTransaction(action: String, op: Supplier<Any?>): Any? {
        Logger.debug("SqlPersistence", "Starting transaction: %s", action)
        db.beginTransaction()
        try {
            // The transaction is marked successful only after op returns. If op throws,
            // endTransaction in finally rolls everything back and the exception reaches the
            // caller.
            return op.get().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    /**
     * No SQL runs here; it runs only when Query.cursor or forEachRow is called.
     */
    fun query(sql: String, vararg args: String?) = Query(db, sql, args)

    fun execute(sql: String, vararg args: Any?) = db.execSQL(sql, args)

    fun getIndexManager(user: User) = IndexManager()

    fun getMutationQueue(user: User, indexes: IndexManager) = MutationQueue(this, user)

    fun getOverlayCache(user: User) = OverlayCache(this, user)
}
