/*
 * Prints the started activity's view tree, renders its decor view to target/screen.png, and for
 * the default launch checks that a TopBarView is in the tree.
 */
package com.osfunapps.remoteformibox

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import com.osfunapps.remoteformibox.topbar.TopBarView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as its host does: the launcher activity from the manifest, or -Dscreen=<activity class>. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @Test
    fun launcherStarts() {
        val app = RuntimeEnvironment.getApplication()
        val screen = System.getProperty("screen")
        val intent = if (screen.isNullOrEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent().setClassName(app, screen)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup drives the activity through create, start, resume and visible before the tree is
        // read.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val root = activity.window.decorView
        println("started ${activity.javaClass.name}")
        dump(root, "")
        // createBitmap rejects a width or height of zero, which a view that was never laid out
        // would have.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The target directory must already exist, or the output stream cannot be opened.
        File("target/screen.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (screen.isNullOrEmpty()) assertTrue(find(root) { it is TopBarView })
    }

    private fun dump(v: View, indent: String) {
        // Only positive ids are looked up, and a lookup that throws leaves the name off the line.
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        println("$indent${v.javaClass.name}${id?.let { " #$it" } ?: ""}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    /**
     * A depth-first search that stops at the first matching view.
     */
    private fun find(v: View, p: (View) -> Boolean): Boolean =
        p(v) || (v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it), p) })
}
