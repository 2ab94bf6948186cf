/*
 * Checks the pane that engine message 251 opens inside JNIActivity: its offer list built from a
 * donate-items.json snapshot, the pay button's label and enabled state, and the payment page it
 * opens. Each test points the engine.archive system property at a folder of JSON files before the
 * activity is built. The first test copies the bundled archive into a fresh temporary folder and
 * overwrites donate-items.json there; the second uses the bundled folder as is. tearDown clears
 * the property, the donate flag and the temporary folder so no test inherits another's state.
 */
package com.norvavex.bronline.game.gui.donate

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.ComposeSemantics
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DepositPaneTest {
    /**
     * Resolves the bundled test resource and takes its directory, so the archive is the folder
     * that holds donate-items.json.
     */
    private val archive = File(javaClass.getResource("/engine-archive/donate-items.json")!!.toURI()).parentFile
    /**
     * nanoTime in the name gives each test instance its own folder; the second test never creates
     * it, and only the first writes into it.
     */
    private val folder = File(System.getProperty("java.io.tmpdir"), "donate-deposit-${System.nanoTime()}")

    @After
    fun tearDown() {
        JNILib.donateAllowed = false
        System.clearProperty("engine.archive")
        folder.deleteRecursively()
    }

    /**
     * Runs ten 100 ms steps of the main looper so posted work and short delays finish before the
     * next check.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun engineOpensThePaneItsOffersAreListedAndPayOpensThePaymentPageForTheAmount() {
        // A snapshot with one offer (type 10) beside a car.
        archive.copyRecursively(folder)
        // Only the type-10 entry is expected in the offer list; the car without a type is left
        // out, as the list assertion below shows.
        File(folder, "donate-items.json").writeText(
            """{"array":[{"internalId":1,"title":"Car","price":5},{"internalId":7,"type":10,"header":"1 000 BC","price":100}]}"""
        )
        // Set before the activity is built, so the activity reads this folder and not the bundled
        // one.
        System.setProperty("engine.archive", folder.path)
        JNILib.donateAllowed = true
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(251, "{}")
        settle()
        val offers = activity.findViewById<RecyclerView>(R.id.recycler_view_proposals)!!
        // Each list child is a bare TextView holding an offer's header.
        assertEquals(listOf("1 000 BC"), (0 until offers.childCount).map { (offers.getChildAt(it) as TextView).text.toString() })

        // Without an e-mail the amount only labels the button; with one, pay is enabled.
        val button = activity.findViewById<Button>(R.id.button)!!
        // With the amount field empty the label reads 0; amounts are grouped by thousands with a
        // space, so 1500 shows as "1 500".
        assertEquals("0 RUB", button.text.toString())
        val value = activity.findViewById<EditText>(R.id.value)!!
        value.setText("1500")
        assertEquals("1 500 RUB", button.text.toString())
        // Still disabled because the e-mail field is empty at this point.
        assertFalse(button.isEnabled)
        activity.findViewById<EditText>(R.id.email)!!.setText("player@example.org")
        // Re-entering the amount after the e-mail leaves both fields filled, which is when the
        // button is enabled.
        value.setText("500")
        assertTrue(button.isEnabled)

        button.performClick()
        settle()
        val page = activity.supportFragmentManager.findFragmentByTag("DonateWebView") as DialogFragment
        val url = shadowOf(page.dialog!!.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl
        // The URL carries the amount typed last, 500, not the earlier 1500.
        assertTrue(url, url.contains("donate-launcher/pay") && url.contains("summa=500"))
        page.dismiss()
        settle()
        // The page closed, the pane stays and pays again.
        assertEquals(View.VISIBLE, button.visibility)
        assertTrue(button.isEnabled)
    }

    @Test
    fun anAmountTooLargeToPayLeavesPayDisabled() {
        // Uses the bundled archive unchanged; no temporary folder is made.
        System.setProperty("engine.archive", archive.path)
        JNILib.donateAllowed = true
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(251, "{}")
        settle()
        activity.findViewById<EditText>(R.id.email)!!.setText("player@example.org")
        // Eleven digits exceed the Int range (at most 2147483647), and the test expects the label
        // to fall back to "0 RUB" with pay disabled.
        activity.findViewById<EditText>(R.id.value)!!.setText("99999999999")
        val button = activity.findViewById<Button>(R.id.button)!!
        assertFalse(button.isEnabled)
        assertEquals("0 RUB", button.text.toString())
    }
}
