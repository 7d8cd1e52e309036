// Stand-in for the reCAPTCHA tasks client (outside library).
package com.google.android.recaptcha

import com.google.android.gms.tasks.Task

interface RecaptchaTasksClient {
    fun executeTask(action: RecaptchaAction): Task<String>
}
