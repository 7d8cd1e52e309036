// Stand-in for Play services' remote-call interface (outside library): runs a call on a client.
package com.google.android.gms.common.api.internal

interface v_2 {
    fun accept(client: Any?, source: Any?)
}
