// Stand-in for the Balloon tooltip library (outside library): a PopupWindow with a text and an arrow.
package com.skydoves.balloon

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class Balloon private constructor(b: Builder) {
    class Binding(val root: LinearLayout, val balloonArrow: View, val balloonText: TextView)

    val binding: Binding
    private val popup: PopupWindow
    private var onDismiss: (() -> Unit)? = null

    init {
        val c = b.context
        val text = TextView(c).apply {
            textSize = b.u
            setTextColor(b.q)
            b.v?.let { typeface = it }
            setPadding(b.k, b.k, b.k, b.k)
            background = GradientDrawable().apply { setColor(b.i); cornerRadius = b.r }
        }
        val arrow = View(c).apply { setBackgroundColor(b.i) }
        val size = (b.arrowSize * c.resources.displayMetrics.density).toInt()
        val root = LinearLayout(c).apply {
            orientation = LinearLayout.VERTICAL
            gravity = if (b.arrowCentered) Gravity.CENTER_HORIZONTAL else Gravity.START
            addView(arrow, LinearLayout.LayoutParams(size, size))
            addView(text, if (b.arrowTop) 1 else 0)
        }
        binding = Binding(root, arrow, text)
        popup = PopupWindow(root, b.b, WRAP_CONTENT, b.j).apply {
            isOutsideTouchable = b.h
            setOnDismissListener { onDismiss?.invoke() }
        }
    }

    val isShowing get() = popup.isShowing

    fun getMeasuredWidth() = binding.root.measuredWidth

    fun setOnBalloonDismissListener(listener: () -> Unit) { onDismiss = listener }

    fun n(xOff: Int, anchor: View, yOff: Int) = popup.showAsDropDown(anchor, xOff, yOff)

    fun dismiss() = popup.dismiss()

    class Builder(val context: Context) {
        var k = 0; var m = 0; var n = 0; var p = 0; var i = 0; var q = 0; var t = 0; var S = 0; var b = WRAP_CONTENT
        var j = false; var h = false; var B = false; var A = false
        var r = 0f; var w = 0f; var u = 12f
        var v: Typeface? = null
        var E: AppCompatActivity? = null
        internal var arrowTop = false
        internal var arrowCentered = false
        internal var arrowSize = 0

        fun c() = apply { arrowTop = true }
        fun a() = apply { arrowCentered = true }
        fun b(arrowSizeDp: Int) = apply { arrowSize = arrowSizeDp }
        fun build() = Balloon(this)
    }
}
