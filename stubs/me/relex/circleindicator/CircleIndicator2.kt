// Stand-in for the circle indicator library (outside library): a plain LinearLayout.
package me.relex.circleindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CircleIndicator2(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
