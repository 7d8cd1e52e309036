/*
 * Builds a gs Uri: the text before the first slash is the authority, the URL-decoded rest the
 * path.
 */
package uris

import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object StorageUris {
    @Throws(UnsupportedEncodingException::class)
    fun parse(uri: String): Uri {
        require(uri.startsWith("gs://")) { "Not a gs:// uri: $uri" }
        val rest = uri.substring(5).trim('/')
        val path = URLDecoder.decode(rest.substringAfter('/', ""), "UTF-8")
        return Uri.Builder().scheme("gs").authority(rest.substringBefore('/')).path(path).build()
    }
}
