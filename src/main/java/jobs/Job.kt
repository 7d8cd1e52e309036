/*
 * Marker interface with no members.
 */
package jobs

interface Job
