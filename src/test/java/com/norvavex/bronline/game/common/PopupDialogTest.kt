/*
 * Opens a fresh PopupDialog for each of its two buttons and clicks that button. Each time it
 * checks that the dialog is gone and that only that button's listener ran, giving ok first and
 * then cancel.
 */
package com.norvavex.bronline.game.common

import android.os.Looper
import android.widget.TextView
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PopupDialogTest {
    @Test
    fun okAndCancelCloseTheDialogAfterTheClickAnimationAndRunTheirListener() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        for (button in listOf(R.id.popup_dialog_ok, R.id.popup_dialog_cancel)) {
            // A new dialog for each button, because the first click closes its dialog.
            val dialog = PopupDialog(activity)
            dialog.onOkButtonClickListener = { clicks += "ok" }
            dialog.onCancelButtonClickListener = { clicks += "cancel" }
            dialog.show()

            dialog.requireViewById<TextView>(button).performClick()
            // The dialog closes only after the click animation, so the looper runs a second ahead
            // before isShowing is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertFalse(dialog.isShowing)
        }
        // Both listeners are set on each dialog, so exactly ["ok", "cancel"] proves that each
        // button ran its own listener and not the other's.
        assertEquals(listOf("ok", "cancel"), clicks)
    }
}
