// Stand-in for a material date-picker class (outside library): only the call the click code makes.
package com.google.android.material.datepicker

class p_2 {
    fun l() = Unit
}
