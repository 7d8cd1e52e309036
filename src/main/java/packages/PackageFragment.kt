/*
 * Marker interface with no members; JavaPackageFragment implements it.
 */
package packages

interface PackageFragment
