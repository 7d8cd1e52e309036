package ui.remote

import N7.RemoteActivity
import android.os.Looper
import kb.PrefsProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

fun openRemote(): RemoteActivity = Robolectric.buildActivity(RemoteActivity::class.java).setup().get()

fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

fun saveLastRemote(name: String, category: String) = PrefsProvider.get().sharedPreferences.edit()
    .putString("last_used_remote_name", name).putString("last_used_remote_category", category).commit()

fun startedClass(a: android.app.Activity) = shadowOf(a).nextStartedActivity?.component?.className
