/*
 * Marker interface with no members or behavior.
 */
package ui.remote

interface RemoteSelectCallback
