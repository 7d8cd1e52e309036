/*
 * Marker interface with no members; DeviceDialogAction tests a root view's context against it.
 */
package search

interface SearchScreen
