/*
 * Exercises the donate shop that engine message 22 opens in JNIActivity, whose catalogue comes
 * from the bundled archive named by the engine.archive property set in setUp. Each test opens the
 * shop with openShop and acts on its views. It answers Robolectric's latest AlertDialog with
 * answer, then compares what reached the engine through JNILib.sent, filtered to message 22 by
 * sent. Buying from the list, the preview or the item panel first shows a dialog. A negative
 * answer still sends the selection message, so several tests use it to choose a car without
 * buying. The property is cleared after each test so other suites don't inherit it.
 */
package com.norvavex.bronline.game.gui.donate

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ComposeSemantics
import com.google.firebase.provider.FirebaseInitProvider
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.gui.donate.ui.DonatePageIndicator
import com.norvavex.bronline.game.gui.notification.NotificationHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DonateShopTest {
    /**
     * Folder containing the bundled donate-items.json, used as the engine archive.
     */
    private val archive = File(javaClass.getResource("/engine-archive/donate-items.json")!!.toURI()).parentFile

    @Before
    fun setUp() = System.setProperty("engine.archive", archive.path).let { }

    @After
    fun tearDown() = System.clearProperty("engine.archive").let { }

    /**
     * Ten 100 ms steps of the main looper's fake clock, so posted work and short delays run before
     * the next check.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Keeps only entries whose first element is 22 and formats them as "id json" so they compare
     * as plain strings; clear JNILib.sent before an action to see only that action's messages.
     */
    private fun sent() = JNILib.sent.filter { it.first == 22 }.map { "${it.first} ${it.second}" }

    /**
     * Reads the title of each attached child, so only rows currently laid out are counted.
     */
    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.donate_item_title)!!.text.toString() }

    /**
     * Builds and starts the activity, then sends message 22 with an empty JSON body; the items
     * shown come from the archive, not from this JSON.
     */
    private fun openShop(): JNIActivity {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(22, "{}")
        settle()
        return activity
    }

    /**
     * Clicks the given button, such as DialogInterface.BUTTON_POSITIVE, on the most recent dialog,
     * then settles.
     */
    private fun answer(button: Int) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        settle()
    }

    @Test
    fun aShopWithNoItemsReportsItShowsTheErrorNoticeAndCloses() {
        // Clearing the property leaves the shop without an archive to read, so it has no items.
        System.clearProperty("engine.archive")
        // Robolectric starts no provider: Firebase starts here as the manifest's provider would.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val activity = openShop()
        // The notice host is found under tag 13; its first notification row must carry the
        // init-error string.
        val notice = activity.supportFragmentManager.findFragmentByTag("13") as NotificationHost
        val shown = notice.binding.notificationList.getChildAt(0).findViewById<TextView>(R.id.tv_notification)!!
        assertEquals(activity.getString(R.string.donate_error_init_interface), shown.text.toString())
        // No fragment under tag 22 means the shop closed itself after the error.
        assertNull(activity.supportFragmentManager.findFragmentByTag("22"))
    }

    @Test
    fun engineOpensTheShopAConfirmedPurchaseAndACategoryReachTheEngine() {
        val activity = openShop()
        val list = activity.findViewById<RecyclerView>(R.id.donate_items)!!
        // Order follows the bundled archive: a car first, then a category.
        assertEquals(listOf("Nissan Silvia", "VIP"), list.titles())
        val buy = list.getChildAt(0).findViewById<TextView>(R.id.donate_item_buy)!!
        // The buy button shows the item's price from the archive.
        assertEquals("500 BC", buy.text.toString())

        // Buying asks first; "Yes" sends the selection and the purchase.
        JNILib.sent.clear()
        buy.performClick()
        settle()
        answer(DialogInterface.BUTTON_POSITIVE)
        // Confirming sends two messages in order: first {"t":5,"s":0}, the same message a refusal
        // sends alone, then the purchase with t 0.
        assertEquals(listOf("22 {\"t\":5,\"s\":0}", "22 {\"t\":0,\"m\":3,\"p\":0}"), sent())

        // A category opens its items; back returns to the top.
        list.getChildAt(1).performClick()
        // The category loads on the IO dispatcher.
        repeat(50) { if (list.titles() != listOf("VIP Gold")) { Thread.sleep(20); settle() } }
        // The polling loop above waits up to 50 rounds of 20 ms real sleep plus a settle, because
        // the IO dispatcher runs off the looper that settle drives.
        assertEquals(listOf("VIP Gold"), list.titles())
        val back = activity.findViewById<View>(R.id.donate_button_back)!!
        // Inside a category the back button is shown.
        assertEquals(View.VISIBLE, back.visibility)
        back.performClick()
        settle()
        // Back restores the top-level list in its original order.
        assertEquals(listOf("Nissan Silvia", "VIP"), list.titles())

        // The cross closes the shop and tells the engine.
        JNILib.sent.clear()
        activity.findViewById<View>(R.id.donate_button_close)!!.performClick()
        settle()
        // Closing sends {"t":3} and nothing else.
        assertEquals(listOf("22 {\"t\":3}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("22"))
    }

    @Test
    fun theSelectedCarIsPreviewedAndItsButtonBuysItAfterConfirming() {
        val activity = openShop()
        val list = activity.findViewById<RecyclerView>(R.id.donate_items)!!
        JNILib.sent.clear()
        // The dialog is then refused; the selection message is still sent and the car preview
        // fills in.
        list.getChildAt(0).findViewById<View>(R.id.donate_item_buy)!!.performClick()
        settle()
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("22 {\"t\":5,\"s\":0}"), sent())

        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        // The preview lists the car's specs, a struck-through price and the buy price, all from
        // the archive.
        assertEquals(
            listOf("Nissan Silvia", "210 km/h", "6 sec", "4 seats", "150 kg", "600 BC", "500 BC"),
            listOf(R.id.donate_car_preview_name, R.id.text_max, R.id.text_0100, R.id.text_capacity, R.id.text_trunk, R.id.price_stroked, R.id.donate_preview_buy).map(::text),
        )
        activity.findViewById<View>(R.id.donate_preview_buy)!!.performClick()
        settle()
        answer(DialogInterface.BUTTON_POSITIVE)
        // The preview's buy sends the same pair of messages as the list's buy.
        assertEquals(listOf("22 {\"t\":5,\"s\":0}", "22 {\"t\":0,\"m\":3,\"p\":0}"), sent())
    }

    @Test
    fun theHeaderShowsTheEngineBalancesAndTheSelectedCarIsRenderedInTheColourChosen() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        // Balances arrive in message 22's JSON under bc and rub; 1500 is shown grouped as "1 500".
        JNIJSONTransport.receiveJson(22, """{"bc":1500,"rub":250}""")
        settle()
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        fun header() = listOf(text(R.id.donate_header_value_bc), text(R.id.donate_header_value_rub))
        assertEquals(listOf("1 500", "250"), header())
        // Later JSON changes only the balance it carries.
        JNIJSONTransport.receiveJson(22, """{"bc":900}""")
        settle()
        // rub keeps 250 because the second message carried only bc.
        assertEquals(listOf("900", "250"), header())

        // The car chosen is rendered by the engine and fades in; its colours are offered, the first chosen.
        val list = activity.findViewById<RecyclerView>(R.id.donate_items)!!
        list.getChildAt(0).findViewById<View>(R.id.donate_item_buy)!!.performClick()
        settle()
        // Refusing the purchase still selects the car, which starts its preview render.
        answer(DialogInterface.BUTTON_NEGATIVE)
        val image = activity.findViewById<ImageView>(R.id.donate_car_preview_image)!!
        assertTrue(image.drawable is BitmapDrawable)
        // Alpha 1 shows the fade-in has finished within the settle.
        assertEquals(1f, image.alpha)
        val colors = activity.findViewById<RecyclerView>(R.id.donate_car_preview_colors)!!
        // One colour row, shown with a check mark as the chosen colour.
        assertEquals(listOf("✓"), (0 until colors.childCount).map { (colors.getChildAt(it) as TextView).text.toString() })

        // Choosing a colour renders the car again.
        image.setImageDrawable(null)
        colors.getChildAt(0).performClick()
        settle()
        assertTrue(image.drawable is BitmapDrawable)
    }

    @Test
    fun theIndicatorShowsAPageOfFourItemsAndFollowsTheListWhenItStops() {
        // An archive whose catalogue has 20 items: five pages.
        val folder = File(System.getProperty("java.io.tmpdir"), "donate-pages-${System.nanoTime()}")
        archive.copyRecursively(folder)
        // Writes 20 entries titled "Item n" with price n; at four per page that makes five pages.
        File(folder, "donate-items.json").writeText(
            (1..20).joinToString(",", """{"array":[""", "]}") { """{"internalId":$it,"title":"Item $it","price":$it}""" }
        )
        System.setProperty("engine.archive", folder.path)
        val activity = openShop()
        val indicator = activity.findViewById<DonatePageIndicator>(R.id.rv_indicator)!!
        // One indicator child per page.
        assertEquals(5, indicator.childCount)
        assertEquals(0, indicator.currentPosition)

        val list = activity.findViewById<RecyclerView>(R.id.donate_items)!!
        // Scrolling to index 19, the last item, should land the indicator on page 4, the last
        // zero-based page, since 19 / 4 = 4.
        list.smoothScrollToPosition(19)
        settle()
        // Keeps settling, up to 50 more rounds, while the scroll is still moving, since the
        // indicator only follows once the list stops.
        repeat(50) { if (list.scrollState != RecyclerView.SCROLL_STATE_IDLE) settle() }
        assertEquals(4, indicator.currentPosition)
        folder.deleteRecursively()
    }

    @Test
    fun theItemPanelBuysTheNumberEnteredAndTheHeaderRefreshes() {
        val activity = openShop()
        val list = activity.findViewById<RecyclerView>(R.id.donate_items)!!
        list.getChildAt(0).findViewById<View>(R.id.donate_item_buy)!!.performClick()
        settle()
        answer(DialogInterface.BUTTON_NEGATIVE)

        // The header's buy chooses the item again and opens its panel; an empty number sends nothing.
        JNILib.sent.clear()
        // donate_button_secondary sends the selection for the chosen item again before showing the
        // number panel.
        activity.findViewById<View>(R.id.donate_button_secondary)!!.performClick()
        settle()
        val panel = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertTrue(panel.isShowing)
        // With the input empty, pressing the positive button adds nothing beyond the selection
        // message.
        panel.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(listOf("22 {\"t\":5,\"s\":0}"), sent())

        // A number is bought at that place; the purchase done closes the panel.
        panel.findViewById<EditText>(R.id.input)!!.setText("2")
        panel.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // The number typed, 2, is sent as p in the purchase message.
        assertEquals(listOf("22 {\"t\":5,\"s\":0}", "22 {\"t\":0,\"m\":3,\"p\":2}"), sent())
        assertTrue(!panel.isShowing)

        // The header's refresh asks the engine again.
        JNILib.sent.clear()
        activity.findViewById<View>(R.id.donate_button_update)!!.performClick()
        settle()
        // Refresh sends {"t":1}.
        assertEquals(listOf("22 {\"t\":1}"), sent())
    }

    @Test
    fun theItemPanelSendsNothingForANumberTooLargeToBuy() {
        val activity = openShop()
        activity.findViewById<RecyclerView>(R.id.donate_items)!!.getChildAt(0).findViewById<View>(R.id.donate_item_buy)!!.performClick()
        settle()
        answer(DialogInterface.BUTTON_NEGATIVE)
        activity.findViewById<View>(R.id.donate_button_secondary)!!.performClick()
        settle()
        JNILib.sent.clear()
        val panel = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // Eleven digits exceed the Int range, so nothing is sent and the panel remains showing.
        panel.findViewById<EditText>(R.id.input)!!.setText("99999999999")
        panel.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(emptyList<String>(), sent())
        assertTrue(panel.isShowing)
    }
}
