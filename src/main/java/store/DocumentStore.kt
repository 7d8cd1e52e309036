/*
 * Empty class with no members or state.
 */
package store

class DocumentStore
