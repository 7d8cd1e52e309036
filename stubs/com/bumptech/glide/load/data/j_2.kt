// Stand-in for Glide's asset-path fetcher (outside library): opens the asset.
package com.bumptech.glide.load.data

import android.content.res.AssetManager
import java.io.Closeable

class j_2(private val assets: AssetManager, private val path: String, kind: Int) : e_2 {
    override fun open(): Closeable = assets.open(path)
}
