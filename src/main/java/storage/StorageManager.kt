/*
 * Empty class with no members or state.
 */
package storage

class StorageManager
