/*
 * Class with no members or state; instances differ only by identity.
 */
package adresults

class AdResult
