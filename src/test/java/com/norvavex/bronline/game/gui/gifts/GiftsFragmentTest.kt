/*
 * Drives the gifts screen end to end under Robolectric. A message on channel 69 opens a
 * GiftsFragment. The test then taps Compose nodes found in the unmerged semantics tree, and checks
 * both the texts shown and the messages recorded in JNILib.sent. Taps and engine answers take
 * turns, with settle() after each, so the main looper has run the recomposition before the next
 * lookup. One test builds GiftsOpenPrizeViewModel directly to check how engine answers change its
 * state without any view.
 */
package com.norvavex.bronline.game.gui.gifts

import android.os.Looper
import android.view.ViewGroup
import app.ui.ComposeSemantics
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GiftsFragmentTest {
    /**
     * Advances the paused main looper five times by 100 ms, 500 ms of looper time in all. Work
     * that posts further delayed work then gets its turn within that span.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Flattens a node and all its descendants depth first, each parent before its children. So
     * first() is the root, and last() is the deepest match in tree order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * The fragment's view is a ViewGroup whose first child hosts the Compose content; casting it
     * to ViewRootForTest gives its semantics owner. The unmerged root keeps each text on its own
     * node, so texts() of a clickable sees its whole subtree.
     */
    private fun GiftsFragment.nodes() =
        ((requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()

    /**
     * Collects every Text value in the node's subtree in tree order; nodes without Text add
     * nothing through orEmpty().
     */
    private fun SemanticsNode.texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /**
     * Takes the last clickable whose subtree holds the label. Because all() lists parents first,
     * that is the innermost clickable around the text, not an outer one that also contains it.
     * last() throws if nothing matches.
     */
    private fun GiftsFragment.click(label: String) =
        nodes().last { it.config.contains(SemanticsActions.OnClick) && label in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Every text on the screen, read from the root, which all() always lists first.
     */
    private fun GiftsFragment.shown() = nodes().first().texts()

    /** The engine opens the gifts (69) with two standard gifts and no legendary one. */
    private fun openGifts(): Pair<JNIActivity, GiftsFragment> {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // add the screen when the message arrives.
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(69, """{"te":1,"sc":2,"lc":0}""")
        settle()
        // The screen is registered under its channel number as tag; the cast fails if the tag
        // holds another fragment or none.
        return activity to activity.supportFragmentManager.findFragmentByTag("69") as GiftsFragment
    }

    @Test
    fun openingAStandardGiftAsksEngineRevealsThePrizeAndCloseTellsEngine() {
        val (activity, screen) = openGifts()
        // The counts from the opening JSON show as "2 pcs." and "0 pcs." under their titles.
        assertTrue(screen.shown().containsAll(listOf("ALL GIFTS", "TITLE STANDARD", "2 pcs.", "TITLE LEGENDARY", "0 pcs.")))

        // The first tap on the standard gifts chooses them, the second asks the engine to open one.
        JNILib.sent.clear()
        screen.click("TITLE STANDARD")
        settle()
        assertTrue("OPEN A GIFT" in screen.shown())
        screen.click("TITLE STANDARD")
        settle()
        // Only channel 69 messages are compared, each as "channel payload". Exactly one {"t":2}
        // means the first tap, which only chooses, sent nothing on this channel.
        assertEquals(listOf("69 {\"t\":2}"), JNILib.sent.filter { it.first == 69 }.map { "${it.first} ${it.second}" })

        // The engine's answer: the gift won lies face down on a card; a tap turns it, "Take" ends it.
        JNIJSONTransport.receiveJson(
            69, """{"status":1,"screen":2,"valueOfStandardGifts":1,"allGifts":[{"id":10,"ct":5,"pn":"Cash"}]}"""
        )
        settle()
        // The answer's valueOfStandardGifts of 1 replaces the count of 2, and the prize is still
        // hidden.
        assertTrue(screen.shown().containsAll(listOf("1 pcs.", "TAP TO OPEN")))
        screen.click("TAP TO OPEN")
        settle()
        // The shown texts are the failure message, so a miss prints what the screen did show.
        assertTrue(screen.shown().toString(), "Cash" in screen.shown())
        screen.click("TAKE")
        settle()
        assertTrue("ALL GIFTS" in screen.shown())

        // Closing tells the engine and hides the screen.
        JNILib.sent.clear()
        // The close control carries no text here, so it is found as the clickable whose bounds
        // reach farthest right.
        screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) }.maxBy { it.boundsInRoot.right }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("69 {\"c\":1}"), JNILib.sent.filter { it.first == 69 }.map { "${it.first} ${it.second}" })
        // After closing, no fragment is left under tag "69".
        assertNull(activity.supportFragmentManager.findFragmentByTag("69"))
    }

    @Test
    fun eachPrizeOfARunLiesFaceDownUntilItsFlipAndOnlyThenOffersTake() {
        val (activity, screen) = openGifts()
        // Two rounds: n = 1 answers with a count of 1, n = 2 with 0. Each round's prize name
        // differs, so a card left over from the first round would fail the second round's check.
        for (n in 1..2) {
            screen.click("TITLE STANDARD")
            settle()
            screen.click("TITLE STANDARD")
            settle()
            JNIJSONTransport.receiveJson(
                69, """{"status":1,"screen":2,"valueOfStandardGifts":${2 - n},"allGifts":[{"id":10,"ct":5,"pn":"Prize $n"}]}"""
            )
            settle()
            // Before the flip TAKE must be absent, so the prize can't be taken unseen.
            assertTrue(screen.shown().toString(), "TAP TO OPEN" in screen.shown() && "TAKE" !in screen.shown())
            screen.click("TAP TO OPEN")
            settle()
            assertTrue(screen.shown().toString(), "Prize $n" in screen.shown())
            screen.click("TAKE")
            settle()
        }
        // Finishing the activity tears its fragments down before the next test.
        activity.finish()
    }

    @Test
    fun aFailedOpeningLetsTheNextOpeningBeAskedOfTheEngine() {
        val (activity, screen) = openGifts()
        screen.click("TITLE STANDARD")
        settle()
        screen.click("TITLE STANDARD")
        settle()
        // A status of 0 on screen 2 is the failed answer.
        JNIJSONTransport.receiveJson(69, """{"status":0,"screen":2}""")
        settle()

        // The failure keeps the standard view, whose card takes another tap only half a second of
        // real time later: back to all the gifts, choose the standard ones again and open one.
        JNILib.sent.clear()
        // The back control is the leftmost clickable with no text anywhere in its subtree.
        screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.texts().isEmpty() }
            .minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        screen.click("TITLE STANDARD")
        settle()
        screen.click("TITLE STANDARD")
        settle()
        // Exactly one new {"t":2} shows the failed answer didn't leave the screen stuck waiting
        // for an earlier request.
        assertEquals(listOf("69 {\"t\":2}"), JNILib.sent.filter { it.first == 69 }.map { "${it.first} ${it.second}" })
        activity.finish()
    }

    @Test
    fun engineAnswersCountOnlyForSuccessfulStandardOrLegendaryOpenings() {
        // Built without a fragment from the GuiManager singleton, a LocalNotification given null
        // and the Robolectric application, so updateJson can be checked on its own.
        val viewModel = GiftsOpenPrizeViewModel(
            GiftsScreenController(GuiManager.getInstance()), LocalNotification(null), RuntimeEnvironment.getApplication()
        )
        // A screen 3 answer sets valueOfBC to 7 and the legendary count to 2, marks the prize as
        // not standard and lists its one item.
        viewModel.updateJson(JSONObject("""{"status":1,"screen":3,"valueOfBC":7,"valueOfLegendaryGifts":2,"allGifts":[{"id":10,"ct":5,"pn":"BC"}]}"""))
        with(viewModel.uiState.value) {
            assertEquals(listOf(7, 2), listOf(valueOfBC, valueOfLegendaryGifts))
            assertFalse(isStandardPrize)
            assertEquals("BC", items.single().textGift)
        }
        // A failed opening and an unknown screen change no count; a standard answer without a
        // list reads its missing count as 0 and keeps the gifts shown.
        viewModel.updateJson(JSONObject("""{"status":0,"screen":3,"valueOfBC":1}"""))
        viewModel.updateJson(JSONObject("""{"status":1,"screen":5,"valueOfBC":1}"""))
        // Neither the status 0 answer nor the screen 5 answer changed the 7.
        assertEquals(7, viewModel.uiState.value.valueOfBC)
        viewModel.updateJson(JSONObject("""{"status":1,"screen":2}"""))
        with(viewModel.uiState.value) {
            assertEquals(listOf(7, 0), listOf(valueOfBC, valueOfStandardGifts))
            assertEquals("BC", items.single().textGift)
        }
    }

    @Test
    fun buyBcBesideTheBalanceAsksTheEngineForATopUp() {
        val (_, screen) = openGifts()
        // The top bar: "buy BC", the balance, its currency and the close cross at the end.
        val clickables = screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        // The close cross is the clickable reaching farthest right.
        val cross = clickables.maxBy { it.boundsInRoot.right }
        // Among the clickables whose top lies above the cross's bottom edge (the top bar), the
        // rightmost one other than the cross is taken as "buy BC".
        val buy = clickables.filter { it.boundsInRoot.top < cross.boundsInRoot.bottom && it !== cross }
            .maxBy { it.boundsInRoot.right }
        JNILib.sent.clear()
        buy.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // The top-up request is {"t":1} on channel 69, and nothing else is sent there.
        assertEquals(listOf("69 {\"t\":1}"), JNILib.sent.filter { it.first == 69 }.map { "${it.first} ${it.second}" })
    }

    @Test
    fun aGiftOfARenderedKindIsAskedOfTheEngineRendererAndShownOnTheFlipCard() {
        val (activity, screen) = openGifts()

        // Gift kinds 0, 2 and 7 are pictures the engine renders: the answer's gift 2 is asked of
        // the renderer in the first slot, and the card carries the kind's name.
        GameRender.getInstance().requested.clear()
        JNIJSONTransport.receiveJson(
            69, """{"status":1,"screen":2,"valueOfStandardGifts":1,"allGifts":[{"id":2,"ct":1,"pn":"Car"}]}"""
        )
        settle()
        // One render request, for slot 0.
        assertEquals(listOf(0), GameRender.getInstance().requested.toList())
        screen.click("TAP TO OPEN")
        settle()
        // The card shows "Gift 2", the kind's name, rather than the answer's "pn" of "Car".
        assertTrue(screen.shown().toString(), "Gift 2" in screen.shown())
        screen.click("TAKE")
        settle()
        activity.finish()
    }
}
