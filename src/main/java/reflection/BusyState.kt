/*
 * Holds a single mutable busy flag that callers read and set.
 */
package reflection

class BusyState(var busy: Boolean)
