// Stand-in for the reCAPTCHA action (outside library).
package com.google.android.recaptcha

class RecaptchaAction
