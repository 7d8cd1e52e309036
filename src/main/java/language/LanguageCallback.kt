/*
 * Marker interface with no members; LanguageFragment implements it.
 */
package language

interface LanguageCallback
