/*
 * Drives the module dialog through the engine bridge twice, once per answer button. Each round
 * builds a fresh activity and delivers a JSON message on channel 81, which opens the fragment
 * tagged "81". It then checks the title and the text, clicks the button, and expects exactly one
 * reply on 81 carrying that button's code. The fragment must be gone afterwards.
 */
package com.norvavex.bronline.game.gui.moduledialog

import android.os.Looper
import android.widget.TextView
import app.ui.ComposeSemantics
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModuleDialogFragmentTest {
    @Test
    fun dialogShowsItsTextAndEachAnswerReachesTheEngineAndClosesIt() {
        // Confirm maps to code 1 and close to 0; each pair drives both the view that is clicked
        // and the reply that is expected.
        for ((button, code) in listOf(R.id.module_dialog_confirm to 1, R.id.module_dialog_close to 0)) {
            val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
            ComposeSemantics.releaseUiDispatcher()
            JNIJSONTransport.receiveJson(81, """{"tx":"Install the module?"}""")
            shadowOf(Looper.getMainLooper()).idle()
            val root = (activity.supportFragmentManager.findFragmentByTag("81") as ModuleDialogFragment).requireView()
            assertEquals("Module", root.findViewById<TextView>(R.id.module_dialog_title)!!.text.toString())
            assertEquals("Install the module?", root.findViewById<TextView>(R.id.module_dialog_text)!!.text.toString())

            // Cleared after opening so only the click's traffic is compared below.
            JNILib.sent.clear()
            root.findViewById<TextView>(button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Entries whose first element is 38 are left out, so exactly one reply must remain.
            assertEquals(listOf("""81 {"t":$code}"""), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })
            assertNull(activity.supportFragmentManager.findFragmentByTag("81"))
        }
    }
}
