/*
 * Holds no state; SqlPersistence.getIndexManager builds a new one per call.
 */
package persistence

class IndexManager
