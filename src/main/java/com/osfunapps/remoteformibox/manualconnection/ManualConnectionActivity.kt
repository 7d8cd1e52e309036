/*
 * Lists the steps of a ManualConnectionBundle as numbered text rows in a vertical layout built in
 * code. Each item is a string resource id and is numbered from one: the first shows as "1. " plus
 * its text, the second as "2. ". Without a bundle the screen shows an empty layout.
 */
package com.osfunapps.remoteformibox.manualconnection

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import bundle.ManualConnectionBundle

class ManualConnectionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val steps = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val bundle = intent.getSerializableExtra("manual_connection_bundle") as ManualConnectionBundle?
        bundle?.items?.forEachIndexed { i, res -> steps.addView(TextView(this).apply { text = "${i + 1}. ${getString(res)}" }) }
        setContentView(steps)
    }
}
