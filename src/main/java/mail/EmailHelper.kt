/*
 * Opens a mail app with recipients, subject and body filled in, or shows a short toast when no app
 * can take the intent.
 */
package mail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.osfunapps.remoteformibox.R

object EmailHelper {
    fun sendEmail(context: Context, to: Array<String>, subject: String, body: String) {
        // ACTION_SENDTO with a bare mailto: Uri limits the matching apps to those that handle
        // mailto links.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, to)
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.no_mail_app, Toast.LENGTH_SHORT).show()
        }
    }
}
