/*
 * Holds an untyped persistence reference and defines no behavior.
 */
package support

class OverlayMigration(val persistence: Any?)
