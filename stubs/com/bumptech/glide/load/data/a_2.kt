// Stand-in for Glide's local-Uri fetcher (outside library): opens the content Uri through the resolver.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri
import java.io.Closeable

class a_2(private val resolver: ContentResolver, @JvmField val uri: Uri, private val kind: Int) : e_2 {
    // kind 1 opens a stream; any other kind a file descriptor.
    override fun open(): Closeable = if (kind == 1) resolver.openInputStream(uri)!! else resolver.openAssetFileDescriptor(uri, "r")!!
}
