/*
 * Tests SoftKeyboardHelper. show adds an edit view to the activity's screen container over the
 * given rect, holding the given text, and hide removes it. An enter key sent through the edit
 * view's input connection reaches the engine as one key down and one key up. What the engine is
 * sent is read from standard output, which is captured only while the key events run.
 */
package com.norvavex.bronline.game.core.keyboardHelper

import android.graphics.Rect
import android.os.Looper
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.text.InputType
import com.norvavex.bronline.game.core.JNIActivity
import input.InputScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class SoftKeyboardHelperTest {
    @Test
    fun engineTextFieldOpensAnEditViewOverItsRectAndHideRemovesIt() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        // The first test uses the shared instance from getInstance, which the activity's setup has
        // made. The second test builds its own on the screen container.
        val helper = SoftKeyboardHelper.getInstance()!!.get()!!

        helper.show("nick", 0, 4, InputScope.Default, false, false, Rect(10, 20, 10, 20))
        val edit = helper.getTextEdit()!!
        assertSame(activity.screenContainer, edit.parent)
        assertTrue(helper.isOpen())
        // An empty rect still gives a 1x1 view at its corner.
        val params = edit.layoutParams as android.widget.FrameLayout.LayoutParams
        // Rect(10, 20, 10, 20) has zero width and height, yet the view gets 1 × 1 at left margin
        // 10 and top margin 20.
        assertEquals(listOf(1, 1, 10, 20), listOf(params.width, params.height, params.leftMargin, params.topMargin))
        val info = EditorInfo()
        // onCreateInputConnection fills info, so the input type is read after the call; with
        // InputScope.Default it is plain text.
        edit.onCreateInputConnection(info)!!
        assertEquals(InputType.TYPE_CLASS_TEXT, info.inputType)
        assertEquals("nick", edit.inputConnection!!.editable.toString())

        helper.hide()
        // After hide, the helper no longer holds the view, and the view is detached from the
        // container.
        assertNull(helper.getTextEdit())
        assertNull(edit.parent)
        assertFalse(helper.isOpen())
    }

    @Test
    fun keyboardEnterReachesTheEngineOncePerPress() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        val helper = SoftKeyboardHelper(activity.screenContainer)
        helper.show("hi", 2, 2, InputScope.Default, true, false, Rect(0, 0, 200, 40))
        val connection = helper.getTextEdit()!!.onCreateInputConnection(EditorInfo())!!

        // The stand-in bridge prints what the engine is sent.
        val sent = ByteArrayOutputStream()
        val console = System.out
        // The PrintStream flushes on each line, so everything printed is in the buffer when it is
        // read. The finally block puts System.out back even when a key event throws.
        System.setOut(PrintStream(sent, true))
        try {
            for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) connection.sendKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_ENTER))
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            System.setOut(console)
        }
        // Only the engine key lines are kept from the captured output. 66 is
        // KeyEvent.KEYCODE_ENTER, and exactly one down and one up show that a press reaches the
        // engine once.
        assertEquals(listOf("engine <- key down 66", "engine <- key up 66"), sent.toString().lines().filter { it.startsWith("engine <- key ") })
    }
}
