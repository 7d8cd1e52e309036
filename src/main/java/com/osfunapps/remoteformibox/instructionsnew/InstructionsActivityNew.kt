/*
 * Shows one help topic from an InstructionalBundle passed in the intent. The topic's navigation
 * title becomes the activity title, and its two instruction texts fill the top and bottom text
 * views. The watch button opens the topic's video by its id through a view intent. The
 * previous_activity and is_device_connected extras are kept in fields that this class only stores.
 */
package com.osfunapps.remoteformibox.instructionsnew

import C7.InstructionalBundle
import C7.PreviousActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.osfunapps.remoteformibox.R

class InstructionsActivityNew : AppCompatActivity() {
    var previousActivity: PreviousActivity? = null
    var isDeviceConnected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instructions)
        // A missing bundle extra leaves the title and both texts null instead of failing.
        val bundle = intent.getSerializableExtra("instructional_bundle") as InstructionalBundle?
        previousActivity = intent.getSerializableExtra("previous_activity") as PreviousActivity?
        isDeviceConnected = intent.getBooleanExtra("is_device_connected", false)
        title = bundle?.navigationTitle
        findViewById<TextView>(R.id.top_instructions_tv).text = bundle?.topInstructions
        findViewById<TextView>(R.id.bottom_instructions_tv).text = bundle?.bottomInstructions
        findViewById<View>(R.id.watch_video_btn).setOnClickListener {
            // With no app able to show the link, ActivityNotFoundException is caught and ignored,
            // so the tap does nothing.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + bundle?.youtubeVideoId)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
