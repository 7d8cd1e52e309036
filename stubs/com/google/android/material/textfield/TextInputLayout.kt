// Stand-in for the material text input layout (outside library): a layout holding its input frame.
package com.google.android.material.textfield

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

class TextInputLayout(context: Context) : LinearLayout(context) {
    val d_2: View = FrameLayout(context).also(::addView)
}
