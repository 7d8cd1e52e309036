/*
 * Class id for kotlin.Metadata, built once from package and name.
 */
package jvmnames

import names.ClassId
import names.FqName

object MetadataNames {
    val metadataClassId = ClassId(FqName("kotlin"), "Metadata")
}
