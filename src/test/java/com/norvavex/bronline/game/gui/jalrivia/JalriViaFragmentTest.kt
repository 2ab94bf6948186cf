/*
 * Checks the holiday events screen opened by a message on channel 30, with settings read from the
 * test archive's event.json. The engine then sends blocks as t 5 with a block number "b": 4
 * carries the game queue, 2 the tasks and 3 the rating. Each test checks the view model's state or
 * the Compose tree, found through the unmerged semantics tree and clicked in tree order. One test
 * draws the window into a bitmap under native graphics and compares pixel colours.
 */
package com.norvavex.bronline.game.gui.jalrivia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import app.ui.ComposeSemantics
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tasks.TalmeTixTaskState
import app.ui.tabs.TabType
import app.res.DimenIds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class JalriViaFragmentTest {
    /**
     * The folder holding event.json among the test resources. Each opening sets it as
     * engine.archive, and tearDown clears it.
     */
    private val archive = File(javaClass.getResource("/engine-archive/event.json")!!.toURI()).parentFile

    @After
    fun tearDown() {
        System.clearProperty("engine.archive")
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Joins every text in the subtree with ", ", so the equality checks match only a node whose
     * subtree holds exactly that text. A node without text gives "", as the close button does.
     */
    private fun SemanticsNode.text() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { it.text }

    /** Opens the holiday events (30) from the engine, with the test archive's settings. */
    private fun openHolidayEvents(): JalriViaFragment {
        System.setProperty("engine.archive", archive.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(30, "{\"t\":1,\"d\":1}")
        settle()
        return activity.supportFragmentManager.findFragmentByTag("30") as JalriViaFragment
    }

    @Test
    fun engineOpensHolidayEventsPlaySendsTheChosenGameTabsAskForTheirBlockAndCloseTellsEngine() {
        val screen = openHolidayEvents()
        // Level 1 from the opening JSON: the next level's cost comes from event.json.
        assertEquals(200, screen.viewModel.uiState.value.coinsToUpgrade)
        // Queue block with "m" of 3, shown as the queue count.
        JNIJSONTransport.receiveJson(30, "{\"t\":5,\"b\":4,\"m\":3}")
        settle()
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        fun nodes() = root.semanticsOwner.unmergedRootSemanticsNode.all()
        assertTrue(nodes().any { it.text() == "Players in queue: 3" })

        // The close, the event's tabs, then its two games, padded to four; Race (id 1) starts selected
        // and playable; over them the queue's search dialog.
        val clickable = nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        // Tree order: close, four tabs, two game cards, then the search dialog's Play and Cancel.
        // Index 6 is Derby.
        assertEquals(listOf("", "Main", "Tasks", "Rating", "Games", "Race", "Derby", "Play", "Cancel"), clickable.map { it.text() })
        clickable[6].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // After Derby is chosen, the list is read again: the eighth clickable now reads "Track",
        // and its tap sends the chosen game's id, 2.
        val play = nodes().filter { it.config.contains(SemanticsActions.OnClick) }[7]
        assertEquals("Track", play.text())

        JNILib.sent.clear()
        play.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // The list read before the change is reused. Index 2 is Tasks: its tap switches currentTab
        // and sends {"t":5,"b":2}. Index 0 is the close, which sends {"c":1}.
        clickable[2].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(TabType.TASKS, screen.viewModel.uiState.value.currentTab)
        clickable[0].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(
            listOf("30 {\"t\":5,\"b\":4,\"id\":2}", "30 {\"t\":5,\"b\":2}", "30 {\"c\":1}"),
            // Only the screen's own messages: the start's analytics event (38) may land meanwhile.
            JNILib.sent.filter { it.first == 30 }.map { "${it.first} ${it.second}" },
        )
    }

    @Test
    fun engineBlocksUpdateLevelUpgradeTasksAndRating() {
        val viewModel = openHolidayEvents().viewModel
        // The tabs come from the event's settings.
        assertEquals(listOf("Main", "Tasks", "Rating", "Games"), viewModel.uiState.value.buttons.map { it.name })

        // Level up with banner 1: the upgrade shows upgrade 1 against upgrade 2; a level past the
        // last costs what the last does.
        JNIJSONTransport.receiveJson(30, "{\"t\":2,\"a\":1,\"d\":3,\"do\":900}")
        settle()
        val state = viewModel.uiState.value
        assertEquals(listOf("100", "x1.0", "150", "x1.5", "1,000 rubles", "3"), state.updateBanner.run {
            listOf(currentLimit, currentMultiplier, nextLimit, nextMultiplier, cost, gift.toString())
        })
        // Level 3 costs 200, the same as at level 1.
        assertEquals(listOf(3, 200, 900), listOf(state.currentLevel, state.coinsToUpgrade, state.commonTotalRequiredCoins))

        // Tasks: known ids only, split by type, with their progress; one ready to take lights the tab.
        JNIJSONTransport.receiveJson(30, "{\"t\":5,\"b\":2,\"tk\":[{\"id\":1,\"p\":3,\"s\":1},{\"id\":2,\"p\":1,\"s\":0},{\"id\":9,\"p\":1,\"s\":1}]}")
        settle()
        viewModel.uiState.value.run {
            assertEquals("Drive 3/5", tasksActive.single().requirementDescription.text)
            assertEquals(TalmeTixTaskState.GET_STATE, tasksActive.single().state)
            assertEquals("Race 1/2", tasksNotActive.single().requirementDescription.text)
            assertEquals(listOf(false, true, false, false), categories.map { it.stateBtn })
        }

        // Rating: places follow the array, rewards by place.
        JNIJSONTransport.receiveJson(30, "{\"t\":5,\"b\":3,\"m\":2,\"j\":[{\"nickname\":\"A\",\"points\":50},{\"nickname\":\"B\",\"points\":40}]}")
        settle()
        viewModel.uiState.value.run {
            assertEquals(2, myRatingPlace)
            assertEquals(listOf("1 A 50 Car", "2 B 40 "), ratingPlaces.map { "${it.place} ${it.name} ${it.points} ${it.image.name}" })
        }
    }

    @Test
    fun theRatingTabShowsTheEventsPlaceAndItsRefreshAsksTheEngine() {
        val screen = openHolidayEvents()
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        fun nodes() = root.semanticsOwner.unmergedRootSemanticsNode.all()
        fun click(text: String) {
            nodes().first { it.config.contains(SemanticsActions.OnClick) && it.text() == text }
                .config[SemanticsActions.OnClick].action!!.invoke()
            settle()
        }
        JNIJSONTransport.receiveJson(30, "{\"t\":5,\"b\":3,\"m\":2,\"j\":[{\"nickname\":\"A\",\"points\":50},{\"nickname\":\"B\",\"points\":40}]}")
        settle()
        // Not on the main tab: the rating block shows only on its own tab.
        assertTrue(nodes().none { it.text() == "REFRESH" })

        click("Rating")
        assertTrue(nodes().any { it.text() == "REFRESH" })
        JNILib.sent.clear()
        click("REFRESH")
        // Refresh asks for block 3 again, with s 1.
        assertEquals(
            listOf("30 {\"t\":5,\"b\":3,\"s\":1}"),
            JNILib.sent.filter { it.first == 30 }.map { "${it.first} ${it.second}" },
        )
    }

    @Test
    fun theQueuesSearchDialogShowsItsCountItsCancelLeavesTheQueueAndTheEnginesBlockWithoutCountClosesIt() {
        val screen = openHolidayEvents()
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        fun nodes() = root.semanticsOwner.unmergedRootSemanticsNode.all()
        assertTrue(nodes().none { it.text() == "GAME SEARCH TITLE" })

        // "m" of 0 still opens the search dialog.
        JNIJSONTransport.receiveJson(30, "{\"t\":5,\"b\":4,\"m\":0}")
        settle()
        // A count of 0 is still a queue: the dialog shows it.
        assertTrue(nodes().any { it.text() == "GAME SEARCH TITLE" })
        assertTrue(nodes().any { it.text() == "Players in queue: 0" })
        JNILib.sent.clear()
        nodes().single { it.config.contains(SemanticsActions.OnClick) && it.text() == "Cancel" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // Cancel sends id -1 on block 4.
        assertEquals(
            listOf("30 {\"t\":5,\"b\":4,\"id\":-1}"),
            JNILib.sent.filter { it.first == 30 }.map { "${it.first} ${it.second}" },
        )

        // Block 4 without "m" closes the dialog.
        JNIJSONTransport.receiveJson(30, "{\"t\":5,\"b\":4}")
        settle()
        assertTrue(nodes().none { it.text() == "GAME SEARCH TITLE" })
        screen.requireActivity().finish()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSelectedGamesCardDrawsItsBadgeInItsBorderColour() {
        val screen = openHolidayEvents()
        JNIJSONTransport.receiveJson(30, "{\"t\":5,\"b\":4}")
        settle()
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // Race starts selected: its border and the badge in its bottom-end corner share a colour.
        val card = root.semanticsOwner.unmergedRootSemanticsNode.all()
            .single { it.config.contains(SemanticsActions.OnClick) && it.text() == "Race" }.boundsInWindow
        val decor = screen.requireActivity().window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // Half of the _16wdp dimension, in pixels.
        val half = screen.resources.getDimension(DimenIds._16wdp) / 2
        // The border colour is sampled 2 px inside the card's right edge, at its vertical centre.
        val border = bitmap.getPixel(card.right.toInt() - 2, card.center.y.toInt())
        // The badge is sampled half that dimension in from the card's bottom-right corner, and
        // must match the border colour exactly.
        assertEquals(border, bitmap.getPixel((card.right - half).toInt(), (card.bottom - half).toInt()))
        screen.requireActivity().finish()
    }
}
