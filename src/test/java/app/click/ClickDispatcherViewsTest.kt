/*
 * Checks click handlers on plain views. A ClickDispatcher string callback receives the view's tag
 * as text, and a clear icon empties its field and hides itself. A dropdown icon toggles the popup,
 * and a password icon toggles masking while keeping the cursor.
 */
package app.click

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import com.osfunapps.remoteformibox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherViewsTest {
    @Test
    fun stringCallbackGetsTag() {
        var got: String? = null
        // Kind 10 passes the tag on as text, so the Int 42 arrives as "42".
        View(ctx).apply { tag = 42; setOnClickListener(ClickDispatcher({ s: String -> got = s }, 10)) }.performClick()
        assertEquals("42", got)
    }

    @Test
    fun endIconsClearAndToggle() {
        // The views live in a real activity layout, so the dropdown popup has a window to show in.
        val box = show { LinearLayout(it) }
        val c = box.context
        val text = EditText(c).apply { setText("abc") }
        val field = AutoCompleteTextView(c).apply { setAdapter(ArrayAdapter(c, android.R.layout.simple_list_item_1, listOf("a", "b"))) }
        val pwd = EditText(c).apply { setText("secret"); transformationMethod = PasswordTransformationMethod.getInstance(); setSelection(3) }
        val (icon, arrow, eye) = List(3) { View(c) }
        listOf(text, field, pwd, icon, arrow, eye).forEach(box::addView)
        m2.ClearTextIcon(text, icon)
        // The icon is visible while the field has text, and clearing the field hides it.
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        assertEquals("", text.text.toString())
        assertEquals(View.GONE, icon.visibility)

        m2.DropdownIcon(field, arrow)
        arrow.performClick()
        assertTrue(field.isPopupShowing)
        arrow.performClick()
        assertFalse(field.isPopupShowing)

        m2.PasswordToggleIcon(pwd, eye)
        // Unmasking removes the transformation, keeps the selection at 3 and marks the icon
        // activated; a second click brings the mask back.
        eye.performClick()
        assertNull(pwd.transformationMethod)
        assertEquals(3, pwd.selectionEnd)
        assertTrue(eye.isActivated)
        eye.performClick()
        assertTrue(pwd.transformationMethod is PasswordTransformationMethod)
    }
}
