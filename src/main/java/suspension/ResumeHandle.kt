/*
 * Marker interface with no members or behavior.
 */
package suspension

interface ResumeHandle
