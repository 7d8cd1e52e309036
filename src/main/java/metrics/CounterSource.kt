package metrics

/**
 * Marker interface with no members.
 */
interface CounterSource
