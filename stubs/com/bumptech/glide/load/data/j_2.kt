// Stand-in for Glide's asset-path fetcher (outside library): opens the asset.
package com.bumptech.glide.load.data

import android.content.res.AssetManager
import java.io.Closeable

class j_2(private val assets: AssetManager, @JvmField val path: String, private val kind: Int) : e_2 {
    // kind 0 opens a stream; any other kind a file descriptor.
    override fun open(): Closeable = if (kind == 0) assets.open(path) else assets.openFd(path)
}
