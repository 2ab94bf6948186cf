/*
 * Robolectric tests for the screen on channel 241. Each test opens JNIActivity and sends JSON
 * carrying screenType and page fields through JNIJSONTransport. It then finds
 * CatchStreamerFragment by the tag "241" and works its Compose semantics tree: clicking through
 * OnClick actions and typing through SetText. What the screen sends is read from JNILib.sent,
 * filtered to channel 241. Each test ends by closing the screen, then pausing, stopping and
 * destroying the activity controller, settling after each step. buyWithAddress holds the shared
 * steps of registering and buying, and each caller passes its own JSON, address and assertions.
 */
package com.norvavex.bronline.game.gui.catchstreamer

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CatchStreamerFragmentTest {
    /**
     * ShadowChoreographer's paused flag outlives a test. The result test sets it, so it is reset
     * after every test.
     */
    @After
    fun tearDown() = ShadowChoreographer.setPaused(false)

    /**
     * Five idles of 100 ms on the main looper's clock, so posted work and frames within that time
     * run.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Joins the texts of the node and its descendants with ", ". A control with no text gives "",
     * which is how the info icon is matched.
     */
    private fun SemanticsNode.text() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { it.text }

    /**
     * Keeps only channel-241 messages, formatted as "channel json" for comparison.
     */
    private fun sent() = JNILib.sent.filter { it.first == 241 }.map { "${it.first} ${it.second}" }

    @Test
    fun engineOpensTheBannerItsButtonsAndTheTicketPagesPlayAndBackReachTheEngine() {
        val controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        val activity = controller.get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(241, "{\"screenType\":1}")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("241") as CatchStreamerFragment
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // Reads the tree again on each call, because the page changes between steps.
        fun clickable() = root.semanticsOwner.unmergedRootSemanticsNode.all().filter { it.config.contains(SemanticsActions.OnClick) }
        // Settles after the click so the resulting state is in the tree before the next lookup.
        fun click(node: SemanticsNode) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
            settle()
        }
        JNILib.sent.clear()

        // The banner: activate, then its info icon.
        assertEquals(listOf("Activate", ""), clickable().map { it.text() })
        clickable().forEach(::click)

        // The ticket page: play, then back closes the screen.
        JNIJSONTransport.receiveJson(241, "{\"screenType\":2,\"ticketCount\":3,\"attemptsLeft\":1,\"dailyLimit\":1}")
        settle()
        click(clickable().single { it.text() == "Play now" })
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // Order of the four messages: Activate, info, Play now, back.
        assertEquals(listOf("241 {\"t\":1}", "241 {\"t\":0}", "241 {\"t\":2}", "241 {\"c\":1}"), sent())
        // After back the fragment is gone from the manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag("241"))

        controller.pause().stop().destroy()
        settle()
    }

    @Test
    fun withoutAttemptsTheTimerCoversTheTicketPageAndWithoutDailyLimitPlayIsOff() {
        val controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        val activity = controller.get()
        ComposeSemantics.releaseUiDispatcher()
        // No attempts left and a daily limit of 0, so this one message sets up both cases the test
        // checks.
        JNIJSONTransport.receiveJson(241, "{\"screenType\":2,\"attemptsLeft\":0,\"dailyLimit\":0}")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("241") as CatchStreamerFragment
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val nodes = root.semanticsOwner.unmergedRootSemanticsNode.all()
        // The countdown shows, and the play button is there but off.
        assertTrue(nodes.any { it.text() == "1:00" })
        val play = nodes.single { it.config.contains(SemanticsActions.OnClick) && it.text() == "Play now" }
        // A Disabled property on the node means the button is present but off.
        assertFalse(play.config.getOrNull(SemanticsProperties.Disabled) == null)

        // While the timer shows, back is not the page's: nothing reaches the engine.
        JNILib.sent.clear()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(emptyList<String>(), sent())

        // The page's tickers stop with the screen, so nothing of them is left for the next test.
        screen.close()
        settle()
        controller.pause().stop().destroy()
        settle()
    }
    @Test
    fun participateOpensTheRegistrationWhoseBuySendsTheAddressAndTicketsAndTheEngineClosesIt() {
        val controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        val activity = controller.get()
        ComposeSemantics.releaseUiDispatcher()
        // One ticket at price 100 with balance 250. cashierId becomes the id field of the buy
        // message.
        JNIJSONTransport.receiveJson(
            241,
            "{\"screenType\":2,\"ticketCount\":1,\"ticketPrice\":100,\"balance\":250,\"attemptsLeft\":1,\"dailyLimit\":1,\"cashierId\":\"c7\"}",
        )
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("241") as CatchStreamerFragment
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        fun nodes() = root.semanticsOwner.unmergedRootSemanticsNode.all()
        fun click(text: String) {
            nodes().single { it.config.contains(SemanticsActions.OnClick) && it.text() == text }
                .config[SemanticsActions.OnClick].action!!.invoke()
            settle()
        }
        JNILib.sent.clear()

        // Participate opens the registration over the ticket page.
        click("Participate")
        assertTrue(nodes().any { it.text() == "Registration in the competition" })

        // An address, one ticket more (the balance covers two), then buy.
        nodes().single { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("player@mail.ru"))
        settle()
        // Raises the count from 1 to 2; 2 × 100 = 200 stays within the balance of 250.
        click("+")
        click("Buy")
        // e carries the typed address, id the cashierId, and c the ticket count of 2.
        assertEquals(listOf("241 {\"t\":3,\"e\":\"player@mail.ru\",\"id\":\"c7\",\"c\":2}"), sent())

        // The engine's answer closes the registration; the ticket page stays.
        JNIJSONTransport.receiveJson(241, "{\"isRegistered\":true}")
        settle()
        assertFalse(nodes().any { it.text() == "Registration in the competition" })
        assertTrue(nodes().any { it.text() == "Participate" })

        screen.close()
        settle()
        controller.pause().stop().destroy()
        settle()
    }
    // Opens the ticket page with this JSON, registers with the address and taps Buy; [check] sees
    // the activity before the screen closes.
    private fun buyWithAddress(json: String, address: String, check: (JNIActivity) -> Unit) {
        val controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        val activity = controller.get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(241, json)
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("241") as CatchStreamerFragment
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        fun nodes() = root.semanticsOwner.unmergedRootSemanticsNode.all()
        fun click(text: String) {
            nodes().single { it.config.contains(SemanticsActions.OnClick) && it.text() == text }
                .config[SemanticsActions.OnClick].action!!.invoke()
            settle()
        }
        // sent is cleared after Participate, so only what the address and Buy cause is checked.
        click("Participate")
        JNILib.sent.clear()
        nodes().single { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(address))
        settle()
        // No "+" is clicked here, so the count stays at the JSON's ticketCount.
        click("Buy")
        // Runs while the screen and any notice fragment are still present.
        check(activity)

        screen.close()
        settle()
        controller.pause().stop().destroy()
        settle()
    }
    /**
     * A balance of 150 covers the one ticket at 100, so the notice comes from the address.
     */
    @Test
    fun anAddressNeitherEmailNorNicknameShowsANoticeAndBuysNothing() =
        // A space is in neither form: buy shows the notice (screen 13) and nothing is bought.
        buyWithAddress(
            "{\"screenType\":2,\"ticketCount\":1,\"ticketPrice\":100,\"balance\":150,\"attemptsLeft\":1,\"dailyLimit\":1}",
            "my name",
        ) { activity ->
            assertTrue(activity.supportFragmentManager.findFragmentByTag("13") != null)
            assertEquals(emptyList<String>(), sent())
        }
    /**
     * The balance of 50 is below the one ticket's price of 100.
     */
    @Test
    fun aBalanceShortOfTheTicketsBuysNothing() =
        // A valid address, but the balance does not cover the one ticket: buy sends nothing.
        buyWithAddress(
            "{\"screenType\":2,\"ticketCount\":1,\"ticketPrice\":100,\"balance\":50,\"attemptsLeft\":1,\"dailyLimit\":1,\"cashierId\":\"c7\"}",
            "player@mail.ru",
        ) { assertEquals(emptyList<String>(), sent()) }
    @Test
    fun theEnginesPurchasedCountShowsTheResultOverTheTicketPageAndItsCloseHidesIt() {
        // The result's endless pulse: frames at their time on the looper's clock, as in the start.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        val activity = controller.get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(241, "{\"screenType\":2,\"attemptsLeft\":1,\"dailyLimit\":1}")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("241") as CatchStreamerFragment
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        fun nodes() = root.semanticsOwner.unmergedRootSemanticsNode.all()
        fun clickableIds() = nodes().filter { it.config.contains(SemanticsActions.OnClick) }.map { it.id }.toSet()
        // Snapshot of the page's own clickable ids, taken before the result opens.
        val pageButtons = clickableIds()
        JNILib.sent.clear()

        // The engine's count of tickets bought opens the result over the page.
        JNIJSONTransport.receiveJson(241, "{\"purchasedCount\":3}")
        settle()
        assertTrue(nodes().any { it.text() == "You purchased 3 tickets" })

        // Its close (the one button the result adds) hides it; the page stays and nothing is sent.
        val close = nodes().single { it.id in clickableIds() - pageButtons }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertFalse(nodes().any { it.text() == "You purchased 3 tickets" })
        assertTrue(nodes().any { it.text() == "Participate" })
        assertEquals(emptyList<String>(), sent())

        // Closing the screen first stops its running work before the activity is destroyed.
        screen.close()
        settle()
        controller.pause().stop().destroy()
        settle()
    }
}
