/*
 * Single-method lookup from an FqName to its list of package fragments.
 */
package providers

import names.FqName
import packages.PackageFragment

fun interface PackageFragmentProvider {
    fun getPackageFragments(fqName: FqName): List<PackageFragment>
}
