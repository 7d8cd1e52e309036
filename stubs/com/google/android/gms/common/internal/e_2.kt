// Stand-in for a Play services internal marker interface (outside library).
package com.google.android.gms.common.internal

interface e_2
