/*
 * Checked security exception carrying a message and a cause.
 */
package certs

import java.security.GeneralSecurityException

class CertificateBuildException(message: String?, cause: Throwable?) : GeneralSecurityException(message, cause)
