// Stand-in for a Firebase Auth internal exception (outside library): failure to fetch the reCAPTCHA config.
package com.google.firebase.auth.internal

class zzbr(message: String?) : Exception(message)
