package app.click

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidtv.AndroidTvDevice
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import apps.AppsView
import choices.ChoicesFragment
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import items.ListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import picker.PickerAdapter
import picker.PickerFragment
import pickerscreens.PickerScreen
import popup.SendDesirePopup
import java.util.concurrent.CompletableFuture
import java.util.concurrent.FutureTask

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherViewsTest {
    private fun RecyclerView.click(position: Int) = row(this, position).performClick()

    @Test
    fun appRowsKeepRecentsAndOpenApps() { // CD4, CD6
        val launched = mutableListOf<String>()
        val v = show { AppsView(it) }
        v.allAdapter.items += listOf(ListItem("a.tv", "A"), ListItem("b.tv", "B"))
        v.expand()
        idle()
        val all = v.getChildAt(2) as RecyclerView
        App.currentDevice = AndroidTvDevice("tv", null) // no apps module: nothing kept or opened
        all.click(1)
        assertTrue(v.recentAdapter.items.isEmpty())
        App.currentDevice = AndroidTvDevice("tv") { launched += it }
        all.click(1)
        all.click(0)
        all.click(1)
        assertEquals(listOf("a.tv", "b.tv"), v.recentAdapter.items.map { it.id })
        assertTrue(App.prefs.getString("android_tv_agtv_apps", "")!!.contains("\"a.tv\""))
        (v.getChildAt(1) as RecyclerView).click(1)
        assertEquals(listOf("b.tv", "a.tv", "b.tv", "b.tv"), launched)
        App.currentDevice = null
    }

    @Test
    fun appsButtonExpandsAndCollapses() { // CD5
        val v = show { AppsView(it) }
        v.allAdapter.items += ListItem("a.tv", "A")
        val button = v.getChildAt(0)
        val list = v.getChildAt(2)
        button.performClick()
        button.performClick() // ignored while animating
        idle()
        assertTrue(v.isExpanded && list.layoutParams.height > 0)
        button.performClick()
        idle()
        assertFalse(v.isExpanded)
        assertEquals(0, list.layoutParams.height)
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun sendDesireMailsTheWish() { // CD7
        val p = show { SendDesirePopup(it) }
        (p.getChildAt(0) as EditText).setText("A sleep timer")
        p.getChildAt(1).performClick()
        assertEquals("A sleep timer", started().getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(View.GONE, p.visibility)
    }

    @Test
    fun pickerSelectsAppliesAndClosesWhenSaved() { // CD9, CD8
        val f = show(PickerFragment().apply { arguments = bundleOf(PickerFragment.ARG_PRESETS to arrayListOf("Blue", "Red")) })
        val rv = f.binding!!.recyclerView
        rv.click(0)
        rv.click(1)
        assertEquals(1, (rv.adapter as PickerAdapter).selectedPosition)
        assertFalse(row(rv, 0).isSelected)
        assertTrue(rv.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
        f.pendingTask!!.get()
        assertEquals("Red", App.prefs.getString(PickerFragment.KEY, null))
        f.pendingTask = FutureTask<Unit> {}
        f.binding!!.close.performClick()
        idle()
        assertTrue(f.isAdded)
        f.pendingTask = CompletableFuture.completedFuture(Unit)
        f.binding!!.close.performClick()
        idle()
        assertFalse(f.isAdded)
    }

    @Test
    fun pickerScreenCloses() { // CD13
        val frame = show { FrameLayout(it).apply { addView(PickerScreen(it)) } }
        ((frame.getChildAt(0)) as PickerScreen).getChildAt(0).performClick()
        assertEquals(0, frame.childCount)
    }

    @Test
    fun stringCallbackGetsTag() { // CD10
        var got: String? = null
        View(ctx).apply { tag = 42; setOnClickListener(ClickDispatcher({ s: String -> got = s }, 10)) }.performClick()
        assertEquals("42", got)
    }

    @Test
    fun choicesRowAndBack() { // CD17, CD15
        val f = show(ChoicesFragment().apply { arguments = bundleOf(ChoicesFragment.ARG_CHOICES to arrayListOf("Low", "High")) })
        var got: String? = null
        f.parentFragmentManager.setFragmentResultListener(ChoicesFragment.ARG_CHOICES, f.requireActivity()) { _, b -> got = b.getString(ChoicesFragment.ARG_CHOICES) }
        val popup = f.popupFinder.findPopup()!!
        (popup.getChildAt(0) as RecyclerView).click(1)
        assertEquals("High", got)
        idle()
        assertNull(f.popupFinder.findPopup())
        val back = (f.requireView() as FrameLayout).getChildAt(0)
        popup.visibility = View.VISIBLE
        back.performClick() // closes the popup only
        idle()
        assertTrue(f.isAdded)
        back.performClick()
        idle()
        assertFalse(f.isAdded)
    }

    @Test
    fun endIconsClearAndToggle() { // CD18, CD19, CD20
        val box = show { LinearLayout(it) }
        val c = box.context
        val text = EditText(c).apply { setText("abc") }
        val field = AutoCompleteTextView(c).apply { setAdapter(ArrayAdapter(c, android.R.layout.simple_list_item_1, listOf("a", "b"))) }
        val pwd = EditText(c).apply { setText("secret"); transformationMethod = PasswordTransformationMethod.getInstance(); setSelection(3) }
        val (icon, arrow, eye) = List(3) { View(c) }
        listOf(text, field, pwd, icon, arrow, eye).forEach(box::addView)
        m2.d(text, icon)
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        assertEquals("", text.text.toString())
        assertEquals(View.GONE, icon.visibility)

        m2.k_2(field, arrow)
        arrow.performClick()
        assertTrue(field.isPopupShowing)
        arrow.performClick()
        assertFalse(field.isPopupShowing)

        m2.v_2(pwd, eye)
        eye.performClick()
        assertNull(pwd.transformationMethod)
        assertEquals(3, pwd.selectionEnd)
        assertTrue(eye.isActivated)
        eye.performClick()
        assertTrue(pwd.transformationMethod is PasswordTransformationMethod)
    }
}
