/*
 * Marker interface with no members, implemented by DropdownController.
 */
package dropdown

interface DropdownListener
