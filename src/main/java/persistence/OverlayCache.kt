/*
 * Saves and deletes one user's overlay rows. The (uid, path) key makes save replace any earlier
 * overlay for that path instead of adding a second.
 */
package persistence

import auth.User

class OverlayCache(private val persistence: SqlPersistence, private val user: User) {
    fun save(path: String, contents: String) =
        persistence.execute("INSERT OR REPLACE INTO document_overlays (uid, path, contents) VALUES (?, ?, ?)", user.uid, path, contents)

    fun remove(path: String) = persistence.execute("DELETE FROM document_overlays WHERE uid IS ? AND path = ?", user.uid, path)
}
