// Stand-in for an obfuscated library helper (outside library): the provider's package fragments as an ArrayList.
package com.bumptech.glide

import names.FqName
import providers.PackageFragmentProvider

object e_2 {
    @JvmStatic fun K(provider: PackageFragmentProvider, fqName: FqName): List<Any?> = ArrayList(provider.getPackageFragments(fqName))
}
