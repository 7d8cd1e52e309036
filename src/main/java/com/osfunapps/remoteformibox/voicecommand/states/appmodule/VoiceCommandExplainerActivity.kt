/*
 * Shows the explainer texts of a VoiceVersionsBundle from the intent, one TextView per string
 * resource id, in list order. The report button goes to a ClickDispatcher. A missing bundle or a
 * null text list leaves the explainer list empty.
 */
package com.osfunapps.remoteformibox.voicecommand.states.appmodule

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.click.ClickDispatcher
import c6.VoiceVersionsBundle
import com.osfunapps.remoteformibox.R

class VoiceCommandExplainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_explainer)
        val texts = findViewById<LinearLayout>(R.id.explainer_texts)
        (intent.getSerializableExtra("versions_bundle") as VoiceVersionsBundle?)?.explainerTexts?.forEach { id ->
            texts.addView(TextView(this).also { it.setText(id) })
        }
        findViewById<View>(R.id.report_issue_btn).setOnClickListener(ClickDispatcher(this, 1))
    }
}
