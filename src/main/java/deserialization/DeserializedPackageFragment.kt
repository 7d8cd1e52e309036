/*
 * A PackageFragment that only keeps the ClassFinder it was created with.
 */
package deserialization

import descriptors.ClassFinder
import packages.PackageFragment

class DeserializedPackageFragment(val classFinder: ClassFinder) : PackageFragment
