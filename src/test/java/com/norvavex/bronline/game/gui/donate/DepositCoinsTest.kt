/*
 * Drives a real JNIActivity under Robolectric to check that engine message 250 shows the top-up
 * form, and that its button opens the payment page only while JNILib.donateAllowed is true. The
 * test fills the amount and e-mail fields and clicks the button. It then finds the dialog tagged
 * DonateWebView and reads the URL its WebView last loaded. The flag is static state on JNILib, so
 * tearDown resets it. settle runs after each UI step because the results arrive through posted
 * main-looper work.
 */
package com.norvavex.bronline.game.gui.donate

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.ui.ComposeSemantics
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DepositCoinsTest {
    @After
    fun tearDown() {
        // donateAllowed lives on JNILib and outlives the activity, so leaving it true would let
        // later tests see donating as allowed.
        JNILib.donateAllowed = false
    }

    /**
     * Advances the main looper's fake clock ten times by 100 ms, one second in all, so posted work
     * and short delays run before the next assertion.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun engineOpensTheTopUpPayOpensThePaymentPageOnlyWhileDonatingIsAllowed() {
        JNILib.donateAllowed = true
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        // Kept before the first settle, in the same order every other test in this package uses.
        ComposeSemantics.releaseUiDispatcher()
        settle()
        // The JSON body is empty, so the form opens with no engine data; the visibility checks
        // below depend only on the flag set above.
        JNIJSONTransport.receiveJson(250, "{}")
        settle()
        val button = activity.findViewById<View>(R.id.button)!!
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.game_off_txt)!!.visibility)

        // The URL check below expects the amount as summa=500 and the e-mail URL-encoded, with @
        // written as %40.
        activity.findViewById<EditText>(R.id.value)!!.setText("500")
        activity.findViewById<EditText>(R.id.email)!!.setText("player@example.org")
        button.performClick()
        settle()
        val page = activity.supportFragmentManager.findFragmentByTag("DonateWebView") as DialogFragment
        // lastLoadedUrl comes from Robolectric's WebView shadow, which records the requested URL.
        val url = shadowOf(page.dialog!!.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl
        assertTrue(url, url.contains("donate-launcher/pay") && url.contains("summa=500") && url.contains("mail=player%40example.org"))
        page.dismiss()
        settle()

        // Once the engine no longer allows donating, paying shows the game-off views instead.
        JNILib.donateAllowed = false
        // The same button is clicked again with the flag now false, so the flag is read when pay
        // is pressed, not when the form opened.
        button.performClick()
        settle()
        // No DonateWebView fragment means the click did not open the page at all.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("DonateWebView"))
        assertEquals(View.GONE, button.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.game_off_txt)!!.visibility)
    }
}
