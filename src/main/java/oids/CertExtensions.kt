/*
 * X.509 certificate extension identifiers in dotted string form, one per named extension.
 */
package oids

object CertExtensions {
    const val BASIC_CONSTRAINTS = "2.5.29.19"
    const val KEY_USAGE = "2.5.29.15"
    const val EXTENDED_KEY_USAGE = "2.5.29.37"
    const val AUTHORITY_KEY_ID = "2.5.29.35"
    const val SUBJECT_KEY_ID = "2.5.29.14"
    const val SUBJECT_ALT_NAME = "2.5.29.17"
}
