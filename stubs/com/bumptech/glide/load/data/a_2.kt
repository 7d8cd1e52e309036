// Stand-in for Glide's local-Uri fetcher (outside library): opens the content Uri through the resolver.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri
import java.io.Closeable

class a_2(private val resolver: ContentResolver, private val uri: Uri, kind: Int) : e_2 {
    override fun open(): Closeable = resolver.openInputStream(uri)!!
}
