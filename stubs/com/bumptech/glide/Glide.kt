// Stand-in for the Glide image loader (outside library): loads a drawable resource straight into the ImageView.
package com.bumptech.glide

import android.content.Context
import android.widget.ImageView

class Glide private constructor() {
    private var resId = 0

    fun load(resId: Int?) = apply { this.resId = resId ?: 0 }

    fun into(view: ImageView) = view.setImageResource(resId)

    companion object {
        @JvmStatic fun with(context: Context) = Glide()
    }
}
