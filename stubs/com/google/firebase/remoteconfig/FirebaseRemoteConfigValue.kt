// Stand-in for Firebase Remote Config's value (outside library).
package com.google.firebase.remoteconfig

fun interface FirebaseRemoteConfigValue {
    fun asString(): String
    fun asLong(): Long = asString().toLongOrNull() ?: 0L
}
