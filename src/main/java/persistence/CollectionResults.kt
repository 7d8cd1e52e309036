/*
 * Carries no data; GarbageCollector.collect returns a fresh instance whether or not it deleted
 * anything.
 */
package persistence

class CollectionResults
