/*
 * Holds the SqlPersistence that GarbageCollector.collect reads through store.persistence.
 */
package persistence

class LocalStore(val persistence: SqlPersistence)
