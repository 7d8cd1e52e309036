/*
 * Marker interface with no members or behavior.
 */
package smart

interface SmartContainerScreen
