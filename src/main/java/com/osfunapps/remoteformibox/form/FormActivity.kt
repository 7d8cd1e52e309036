/*
 * Builds the form screen from an inflated layout. When the activity is started with a
 * connection_error extra, the message box is pre-filled with that error.
 */
package com.osfunapps.remoteformibox.form

import android.os.Bundle
import activities.BaseActivity
import com.osfunapps.remoteformibox.R
import mail.EmailHelper
import n7.ActivityFormBinding
import reflection.DispatchRunnable

// The request/report form: sends the message by mail, then reveals the thank-you text.
class FormActivity : BaseActivity() {
    lateinit var binding: ActivityFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormBinding(layoutInflater.inflate(R.layout.activity_form, null))
        setContentView(binding.root)
        // Only a non-null extra changes the field. Otherwise the message box keeps its layout
        // content.
        intent.getStringExtra("connection_error")?.let { binding.messageET.setText("Connection error: $it") }
        binding.sendBtn.setOnClickListener {
            EmailHelper.sendEmail(this, arrayOf("support@mail.example"), getString(R.string.form_subject), binding.messageET.text.toString())
            // Posting makes this run after the click handler returns, so always after sendEmail
            // has been called.
            binding.thankYouTV.post(DispatchRunnable(this, 19))
        }
    }
}
