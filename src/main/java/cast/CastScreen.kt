/*
 * Marker interface with no members.
 */
package cast

interface CastScreen
