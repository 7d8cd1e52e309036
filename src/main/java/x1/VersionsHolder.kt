/*
 * Process-wide mutable slot for a VersionChecker, null until it is set.
 */
package x1

import i1.VersionChecker

object VersionsHolder {
    var versionChecker: VersionChecker? = null
}
