// Stand-in for Firebase Auth's reCAPTCHA activity (outside library): only its shared state field.
package com.google.firebase.auth.internal

class RecaptchaActivity {
    companion object {
        @JvmField var c: Any? = null
    }
}
