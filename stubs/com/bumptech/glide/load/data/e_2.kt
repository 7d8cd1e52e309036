// Stand-in for Glide's data fetcher (outside library): opens the data of one model.
package com.bumptech.glide.load.data

import java.io.Closeable

fun interface e_2 {
    fun open(): Closeable
}
