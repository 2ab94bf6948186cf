package com.norvavex.bronline.game.gui.cases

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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CasesFragmentTest {
    private val archive = File(javaClass.getResource("/engine-archive/cases.json")!!.toURI()).parentFile

    @Before
    fun setUp() {
        System.setProperty("engine.archive", archive.path)
    }

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<JNIActivity>>()

    @After
    fun tearDown() {
        System.clearProperty("engine.archive")
        // Activities left open made later tests fail.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts(): List<String> = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun open(json: String): JNIActivity {
        val controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        opened += controller
        val activity = controller.get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(73, json)
        settle()
        return activity
    }

    private fun JNIActivity.root(): SemanticsNode {
        val screen = supportFragmentManager.findFragmentByTag("73") as CasesFragment
        return ((screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /** Taps the innermost clickable node that shows [text]. */
    private fun JNIActivity.tap(text: String) {
        root().all().filter { it.config.contains(SemanticsActions.OnClick) && text in it.texts() }
            .minBy { it.all().size }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun sent() = JNILib.sent.filter { it.first == 73 }.map { "${it.first} ${it.second}" }

    private val opening =
        """{"t":1,"bc":1500,"pc":30,"i":0,"bcc":6,"cs":1,"cc":[{"idCase":1,"valueOfCases":2,"isUsedSale":1}],"cb":[{"idReward":21,"stateReward":1}]}"""

    @Test
    fun engineOpensCasesChoosingACaseAndOpeningOneReachTheEngine() {
        val activity = open(opening)
        val texts = activity.root().texts()
        // The selected case, the balance, its count in the selector, the bonus track and the top reward.
        assertTrue(texts.toString(), texts.containsAll(listOf("STREET", "1 500 BC", "2", "Dust", "Hat", "Coupe", "Open 1", "Open 10")))

        JNILib.sent.clear()
        // Choosing the second case (its row shows its count, 0).
        activity.tap("0")
        assertEquals(listOf("73 {\"t\":1,\"cs\":2}"), sent())
        assertTrue(activity.root().texts().contains("LUXURY"))

        // Open one: the confirmation, then its apply button sends the opening of the selected case.
        JNILib.sent.clear()
        activity.tap("Open 1")
        activity.tap("Apply")
        assertEquals(listOf("73 {\"t\":2,\"cs\":2,\"type\":1}"), sent())

        // The engine's answer with the won reward shows it on its own card.
        JNIJSONTransport.receiveJson(73, """{"t":2,"s":1,"bc":1200,"pr":[14]}""")
        settle()
        assertTrue(activity.root().texts().contains("Watch"))
    }

    @Test
    fun theTreesLayoutShowsTheCaseAndItsBalanceAsksForTopUp() {
        val activity = open(opening)
        // The case's name and the chosen reward's name in the tree's layout, the BC balance button.
        assertTrue(activity.root().texts().containsAll(listOf("STREET", "Coupe", "1 500 BC")))
        JNILib.sent.clear()
        activity.tap("1 500 BC")
        assertEquals(listOf("73 {\"c\":1}"), sent())
    }

    @Test
    fun theTreesScreenRewardsButtonAsksForTheBattlePassRewards() {
        val activity = open(opening)
        val root = activity.root()
        JNILib.sent.clear()
        // drawCaseOpening's rewards button: the rightmost control without a text along the top.
        root.all().filter { it.config.contains(SemanticsActions.OnClick) && it.texts().isEmpty() && it.size.width > 0 }
            .filter { it.boundsInRoot.bottom < root.size.height / 4 }.maxBy { it.boundsInRoot.left }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("73 {\"c\":1,\"b\":1}"), sent())
    }

    @Test
    fun dustInfoAsksForTheDustSummary() {
        val activity = open(opening)
        JNILib.sent.clear()
        // The dust block's info (its click target has no size of its own).
        activity.root().all().filter { it.config.contains(SemanticsActions.OnClick) && it.texts().isEmpty() }
            .single { it.size.width == 0 }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("73 {\"t\":5}"), sent())
    }

    @Test
    fun tooLittleBalanceAsksForTopUpAndMissingCasesShowTheError() {
        // A case not held whose sale is used costs its full price, more than the balance.
        val activity = open(
            """{"t":1,"bc":50,"cs":1,"cc":[{"idCase":1,"valueOfCases":0,"isUsedSale":1}]}"""
        )
        JNILib.sent.clear()
        activity.tap("Open 1")
        assertTrue(activity.root().texts().contains("Not enough bc"))
        activity.tap("Yes")
        // The top-up request goes out and the screen closes.
        assertEquals(listOf("73 {\"c\":1}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("73"))

        // Without cases in the archive the screen only tells of the error (key 73) and asks to close.
        System.setProperty("engine.archive", "/nonexistent")
        JNILib.sent.clear()
        val empty = open(opening)
        assertEquals(listOf("73 {\"t\":4,\"d\":1}"), sent())
    }

    @Test
    fun wonRewardIsShownAndSprayedIntoDust() {
        val activity = open(opening)
        activity.tap("Open 1")
        activity.tap("Apply")
        JNIJSONTransport.receiveJson(73, """{"t":2,"s":1,"bc":1400,"pr":[12]}""")
        settle()
        // The reward's card shows it, the first of its opening.
        assertTrue(activity.root().texts().containsAll(listOf("Jacket", "1/10")))

        JNILib.sent.clear()
        activity.tap("Spray")
        activity.tap("Yes")
        assertEquals(listOf("73 {\"t\":3,\"bt2\":[12]}"), sent())
    }

    @Test
    fun theOneWonRewardsCardTakesIt() {
        val activity = open(opening)
        JNIJSONTransport.receiveJson(73, """{"t":2,"s":1,"bc":1400,"pr":[12]}""")
        settle()
        JNILib.sent.clear()
        activity.tap("Jacket")
        // Not walked on past the one reward: the card takes it.
        assertEquals(listOf("73 {\"t\":3,\"bt1\":[12]}"), sent())
    }

    @Test
    fun tenRewardsAllChosenAreSprayedIntoDust() {
        val activity = open(opening)
        JNIJSONTransport.receiveJson(73, """{"t":2,"s":1,"bc":1400,"pr":[11,12,13]}""")
        settle()
        // The won rewards come one at a time; skipping shows them all.
        assertTrue(activity.root().texts().containsAll(listOf("Cap", "1/10", "Skip")))
        activity.tap("Skip")
        assertTrue(activity.root().texts().containsAll(listOf("You receive", "Cap", "Jacket", "Coupe", "Take")))
        JNILib.sent.clear()
        listOf("Cap", "Jacket", "Coupe").forEach { activity.tap(it) }
        // The three spray prices together.
        assertTrue(activity.root().texts().contains("+125"))
        activity.tap("Spray")
        activity.tap("Yes")
        assertEquals(listOf("73 {\"t\":3,\"bt2\":[11,12,13]}"), sent())
    }

    @Test
    fun tenRewardsTakenSprayTheChosenOneAndTakeTheRest() {
        val activity = open(opening)
        JNIJSONTransport.receiveJson(73, """{"t":2,"s":1,"bc":1400,"pr":[11,12,13]}""")
        settle()
        activity.tap("Skip")
        JNILib.sent.clear()
        activity.tap("Jacket")
        activity.tap("Take")
        activity.tap("Yes")
        assertEquals(listOf("73 {\"t\":3,\"bt1\":[11,13],\"bt2\":[12]}"), sent())
    }

    @Test
    fun tenRewardsAreShownOneAtATimeThenListedAndTaken() {
        val activity = open(opening)
        val won = listOf(11, 12, 13, 15, 11, 12, 13, 15, 11, 12)
        JNIJSONTransport.receiveJson(73, """{"t":2,"s":1,"bc":1400,"pr":$won}""")
        settle()
        val names = listOf("Cap", "Jacket", "Coupe", "Sedan")
        for (n in 1..10) {
            val texts = activity.root().texts()
            assertTrue(texts.toString(), texts.containsAll(listOf(names[(n - 1) % 4], "$n/10")))
            assertTrue(!texts.contains("You receive"))
            activity.tap("$n/10")
        }
        // After the tenth every reward has been opened: the list of them shows.
        assertTrue(activity.root().texts().containsAll(listOf("You receive", "Take")))
        JNILib.sent.clear()
        activity.tap("Take")
        assertEquals(listOf("73 {\"t\":3,\"bt1\":${won.toString().replace(" ", "")}}"), sent())
    }

    @Test
    fun takenBonusIsClaimedWhenItsPreviewCloses() {
        val activity = open(opening)
        JNILib.sent.clear()
        activity.tap("Hat")
        // The bonus's card (not yet received) closes on a tap.
        activity.tap("Press for close")
        assertEquals(listOf("73 {\"t\":7,\"b\":22}"), sent())
    }

    @Test
    fun fullDustOpensTheSuperCase() {
        val activity = open(opening)
        JNIJSONTransport.receiveJson(73, """{"t":5,"s":1}""")
        settle()
        JNILib.sent.clear()
        activity.tap("Super case")
        // The super case is asked for, then chosen (the archive's legendary case, 3).
        assertEquals(listOf("73 {\"t\":6}", "73 {\"t\":1,\"cs\":3}"), sent())
    }

    @Test
    fun eventBannerPreviewShowsItsTopRewardsAndOpensTheCases() {
        val activity = open("""{"t":2,"bid":7}""")
        // Rarest first.
        val texts = activity.root().texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Winter event", "New prizes", "Coupe", "Jacket", "Cap")))
        assertTrue(texts.indexOf("Coupe") < texts.indexOf("Cap"))
        JNILib.sent.clear()
        activity.tap("Open")
        assertEquals(listOf("73 {\"t\":8}"), sent())
    }

    @Test
    fun tutorialFlagShowsTheHintPages() {
        val activity = open(opening.replace("\"i\":0", "\"i\":1"))
        val texts = activity.root().texts()
        assertTrue(texts.toString(), texts.contains("MAIN HINT TITLE FIRST"))
    }

    @Test
    fun casesWithoutEventDatesShowNoLimitedBadge() {
        // The archive's cases carry no dates.
        val texts = open(opening).root().texts()
        assertTrue(texts.toString(), "Limited" !in texts)
    }
}
