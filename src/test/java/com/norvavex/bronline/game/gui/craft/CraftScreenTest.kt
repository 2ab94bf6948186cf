package com.norvavex.bronline.game.gui.craft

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CraftScreenTest {
    private lateinit var controller: ActivityController<JNIActivity>
    private val activity: JNIActivity get() = controller.get()

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun screen() = activity.supportFragmentManager.findFragmentByTag("49") as CasesViewModel

    private fun nodes() = ((screen().requireView() as ViewGroup).getChildAt(0) as ViewRootForTest)
        .semanticsOwner.unmergedRootSemanticsNode.all()

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(text: String) = nodes().first { n ->
        n.config.contains(SemanticsActions.OnClick) && n.all().any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }.config[SemanticsActions.OnClick].action!!.invoke().also { settle() }

    /** The category column's [index]th category (the arrows are there too: the top one dimmed while the first category is chosen). */
    private fun clickCategory(index: Int) = nodes().filter { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled) }
        .let { all -> all.filter { it.boundsInRoot.left == all.minOf { n -> n.boundsInRoot.left } } }
        .sortedBy { it.boundsInRoot.top }[index].config[SemanticsActions.OnClick].action!!.invoke().also { settle() }

    /** The tabs craft, stash and queue, right of the category column, in the top row; the inactive ones stand beside the active one. The new tab's cards turn over one after another. */
    private fun clickTab(index: Int) = nodes().filter { n ->
        n.config.contains(SemanticsActions.OnClick) && n.all().none { it.config.contains(SemanticsProperties.Text) || it.config.contains(SemanticsProperties.ContentDescription) }
    }.let { all ->
        val column = all.filter { it.boundsInRoot.left == all.minOf { n -> n.boundsInRoot.left } }.maxOf { it.boundsInRoot.right }
        all.filter { it.boundsInRoot.left >= column }
    }.let { right ->
        // The tabs' row, the top one (the control block's minus and plus stand lower).
        val row = right.minBy { it.boundsInRoot.top }.boundsInRoot
        right.filter { it.boundsInRoot.center.y in row.top..row.bottom }
    }.sortedBy { it.boundsInRoot.left }[index].config[SemanticsActions.OnClick].action!!.invoke().also { settle(); settle() }

    private fun sent() = JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" }

    @After
    fun tearDown() {
        System.clearProperty("engine.archive")
        // The activity a test opened is closed, so that none of its jobs (the craft's countdown) reaches the next test.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        settle()
    }

    private fun open(json: String) {
        val archive = File(javaClass.getResource("/engine-archive/craft.json")!!.toURI()).parentFile
        System.setProperty("engine.archive", archive.path)
        controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(49, json)
        settle()
    }

    /** The workshop from its categories: Tools (a Toolbox of 2 iron and 1 wood) and Keys (a Lockpick of 5 iron, level 1). */
    private val opening = """{"ci":[{"id":1,"cc":10},{"id":2,"cc":3}],"mpc":3,"mps":5}"""

    @Test
    fun engineOpensWorkshopCategoriesSwitchRecipesAndCloseTellsEngine() {
        open(opening)
        assertTrue("Toolbox" in texts())
        assertTrue("Lockpick" !in texts())
        assertTrue("HINT CATEGORIES TITLE" !in texts())

        clickCategory(1)
        assertTrue("Lockpick" in texts())
        assertTrue("Toolbox" !in texts())

        JNILib.sent.clear()
        nodes().single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("49 {\"c\":1}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("49"))
    }

    @Test
    fun queueTabShowsProductionAndFinishedCraftLeavesItWithNewStock() {
        open(opening.dropLast(1) + ""","pl":[{"id":100,"sid":5,"tm":30}],"pc":1}""")
        clickTab(2)
        assertTrue("Toolbox" in texts())

        JNIJSONTransport.receiveJson(49, """{"t":4,"vm":0,"ci":[{"id":1,"cc":4}],"pl":[]}""")
        settle()
        assertTrue("Toolbox" !in texts())
        val state = screen().viewModel.uiState.value
        assertEquals(0, state.progressCount)
        assertEquals(listOf(4, 3), state.elementsByCategory.getValue(1).single().components.map { it.quantity })
    }

    @Test
    fun stashTabTakesAllThroughConfirmationAndEngineAnswerEmptiesIt() {
        open(opening.dropLast(1) + ""","sl":[{"id":100,"sid":7,"n":1},{"id":101,"sid":8}],"ps":2}""")
        clickTab(1)
        // Each card is titled with its rarity: the Toolbox is rare, the Lockpick epic.
        assertTrue("RARE" in texts() && "EPIC" in texts())

        JNILib.sent.clear()
        click("Take")
        click("Apply")
        // The dialog's button also sends its own click to channel 38.
        assertEquals(listOf("49 {\"t\":3}"), sent().filter { it.startsWith("49 ") })

        // One slot taken keeps the other; a take of all empties the stash.
        JNIJSONTransport.receiveJson(49, """{"t":3,"id":0}""")
        settle()
        assertTrue("RARE" !in texts() && "EPIC" in texts())
        JNIJSONTransport.receiveJson(49, """{"t":3}""")
        settle()
        assertTrue("EPIC" !in texts())
        assertEquals(0, screen().viewModel.uiState.value.stashCount)
    }

    @Test
    fun craftAnsweredByEngineEndsTheWaitAndUnansweredShowsUnknownError() {
        open(opening)
        click("Craft")
        assertTrue(screen().viewModel.uiState.value.isLoading)
        JNIJSONTransport.receiveJson(49, """{"t":1,"s":1,"vm":0,"id":100,"ct":1}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(!screen().viewModel.uiState.value.isLoading)
        assertNull(activity.supportFragmentManager.findFragmentByTag("13"))

        // The notice screen (13) takes the error's text.
        click("Craft")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("13"))
    }

    @Test
    fun craftingSendsRecipeAndCountAndEngineAnswerTakesComponentsFromStock() {
        open(opening)
        JNILib.sent.clear()
        click("Toolbox")
        click("Craft")
        assertEquals(listOf("49 {\"t\":1,\"id\":100,\"ct\":1}"), sent())

        JNIJSONTransport.receiveJson(49, """{"t":1,"s":1,"vm":0,"id":100,"ct":2}""")
        settle()
        val state = screen().viewModel.uiState.value
        // 10 - 2 * 2 iron and 3 - 1 * 2 wood are left, shared by every recipe that takes them.
        assertEquals(listOf(6, 1), state.elementsByCategory.getValue(1).single().components.map { it.quantity })
        assertEquals(6, state.elementsByCategory.getValue(2).single().components.single().quantity)
        assertEquals(2, state.progressCount)

        // A recipe above the master's level is refused on the screen, not sent.
        JNILib.sent.clear()
        JNIJSONTransport.receiveJson(49, """{"t":5,"lm":0}""")
        settle()
        clickCategory(1)
        click("Craft")
        assertEquals(emptyList<String>(), sent())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("13"))
    }

    /** The control block's minus ([side] -1) or plus (1): the icon left or right of the amount [amount] in its row. */
    private fun amountButton(amount: String, side: Int): SemanticsNode {
        // The control block stands under the components (whose stock may read the same).
        val text = nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == amount } }.maxBy { it.boundsInRoot.top }.boundsInRoot
        return nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.center.y in text.top..text.bottom }
            .let { row -> if (side > 0) row.filter { it.boundsInRoot.left >= text.right }.minBy { it.boundsInRoot.left } else row.filter { it.boundsInRoot.right <= text.left }.maxBy { it.boundsInRoot.right } }
    }

    private fun clickAmount(amount: String, side: Int) = amountButton(amount, side).config[SemanticsActions.OnClick].action!!.invoke().also { settle() }

    @Test
    fun plusAndMinusChooseTheQuantityThatTheCraftSendsAndTheComponentsNeeded() {
        open(opening)
        click("Toolbox")
        // The stock (10 iron, 3 wood) makes 3 Toolboxes: the amount is 1 of 3.
        assertTrue("1/3" in texts())
        clickAmount("1/3", 1)
        clickAmount("2/3", 1)
        // Three Toolboxes take 6 iron and 3 wood; no more can be chosen.
        assertTrue(texts().toString(), "10/6" in texts() && texts().count { it == "3/3" } == 2)
        assertTrue(amountButton("3/3", 1).config.contains(SemanticsProperties.Disabled))
        assertFalse(amountButton("3/3", -1).config.contains(SemanticsProperties.Disabled))
        clickAmount("3/3", -1)
        assertTrue("10/4" in texts() && "3/2" in texts())

        JNILib.sent.clear()
        click("Craft")
        assertEquals(listOf("49 {\"t\":1,\"id\":100,\"ct\":2}"), sent())
    }

    @Test
    fun filterTapHidesCraftableRecipesAndResetTellsEngineOfEachCheckedFilter() {
        open(opening)
        assertTrue("Toolbox" in texts())
        nodes().single { it.config.getOrNull(SemanticsActions.OnClick)?.label == "Filter" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()

        // The Toolbox can be crafted from the stock: "Not available" (7) hides it.
        click("Not available")
        assertTrue("Toolbox" !in texts())
        assertTrue(screen().viewModel.uiState.value.isFilterButtonEnabled)

        JNILib.sent.clear()
        click("Reset")
        assertEquals(listOf("49 {\"t\":0,\"id\":7}"), sent())
        assertTrue("Toolbox" in texts())
        // No filter is checked after the reset, so the button is no longer marked.
        assertFalse(screen().viewModel.uiState.value.isFilterButtonEnabled)
    }

    @Test
    fun moneyCheckComparesTheCostWithTheBalanceOfTheCounters() {
        // "pm" is the player's balance: 600 pays a craft of 500, and a next one.
        open(opening.dropLast(1) + ""","pm":600}""")
        JNIJSONTransport.receiveJson(49, """{"t":1,"s":1,"vm":500,"id":100,"ct":1}""")
        settle()
        JNILib.sent.clear()
        click("Craft")
        assertEquals(listOf("49 {\"t\":1,\"id\":100,\"ct\":1}"), sent())

        // A cost above the balance is refused on the screen.
        JNIJSONTransport.receiveJson(49, """{"t":1,"s":1,"vm":700,"id":100,"ct":1}""")
        settle()
        JNILib.sent.clear()
        click("Craft")
        assertEquals(emptyList<String>(), sent())
    }

    @Test
    fun vipOfferBuyReachesEngineAndHidesTheOffer() {
        open(opening)
        click("Is with vip platinum")
        assertTrue("WITH PLATINUM VIP" in texts())

        JNILib.sent.clear()
        click("Buy")
        assertEquals(listOf("49 {\"t\":2}"), sent())
        assertTrue("WITH PLATINUM VIP" !in texts())
    }

    @Test
    fun infoButtonShowsTheHintsOverTheBlocksAndTheirCloseHidesThem() {
        open(opening)
        JNILib.sent.clear()
        nodes().single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Hints") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // One card a block: the filter, the categories, the menu, the master, the queue, the stash and,
        // with recipes shown, their components.
        for (hint in listOf("Hint filter", "Hint categories", "Hint menu", "Hint master", "In the queue", "Stash", "Components")) {
            assertTrue(hint, hint in texts())
        }

        // The layer that holds the close button takes taps too: the button is the innermost.
        nodes().last { n ->
            n.config.contains(SemanticsActions.OnClick) && n.all().any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "CLOSE" } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertTrue("Hint filter" !in texts())
        assertEquals(emptyList<String>(), sent())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("49"))
    }

    @Test
    fun masterLevelBadgeShowsTheLevelTheEngineNamesAndTheLastLevelAsMax() {
        open(opening.dropLast(1) + ""","lm":2}""")
        assertTrue("Level 2" in texts())
        JNIJSONTransport.receiveJson(49, """{"t":5,"lm":5}""")
        settle()
        assertTrue("Max level" in texts())
        assertTrue("Level 5" !in texts())
    }

    @Test
    fun masterLevelRaisedShowsTheLevelUpWithItsRecipesAndItsButtonClosesIt() {
        open(opening)
        // The first level named is the master's level; a higher one next is a level-up, shown with
        // the recipes of level 1 (the Lockpick, epic).
        JNIJSONTransport.receiveJson(49, """{"t":5,"lm":0}""")
        settle()
        assertTrue("MASTER LEVEL UP" !in texts())
        assertTrue("EPIC" !in texts())
        JNIJSONTransport.receiveJson(49, """{"t":5,"lm":1}""")
        settle()
        assertTrue("MASTER LEVEL UP" in texts())
        assertTrue("EPIC" in texts())
        assertEquals(1, screen().viewModel.uiState.value.selectedLevel)

        // The panel's button is the last control drawn.
        nodes().last { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertTrue("MASTER LEVEL UP" !in texts())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("49"))
    }

    @Test
    fun recipeComponentsShowStockOfNeededAndATappedOneItsName() {
        open(opening)
        // The Toolbox takes 2 iron (10 in stock) and 1 wood (3).
        assertTrue("10/2" in texts() && "3/1" in texts())
        assertTrue("Iron" !in texts())
        click("10/2")
        assertTrue("Iron" in texts())
        click("10/2")
        assertTrue("Iron" !in texts())
    }

    @Test
    fun queueProductionBeingMadeCountsItsTimeDown() {
        open(opening.dropLast(1) + ""","pl":[{"id":100,"sid":5,"tm":90}],"pc":1}""")
        // The queue's bar: one of its three places taken.
        assertTrue("1/3" in texts())
        clickTab(2)
        click("Toolbox")
        assertTrue(texts().toString(), texts().any { Regex("01 min [12]\\d sec").matches(it) })
    }

    @Test
    fun queueProductionCancelReachesEngineAfterConfirmation() {
        open(opening.dropLast(1) + ""","pl":[{"id":100,"sid":5}],"pc":1}""")
        clickTab(2)
        click("Toolbox")
        JNILib.sent.clear()
        click("Crafting control cancel creation")
        click("Apply")
        assertEquals(listOf("49 {\"t\":4,\"id\":5}"), sent().filter { it.startsWith("49 ") })
    }

    @Test
    fun openingWithTutorialFlagShowsTheTutorialPagesAndItsCloseHidesThem() {
        open(opening.dropLast(1) + ""","i":1}""")
        assertTrue("HINT CATEGORIES TITLE" in texts())

        JNILib.sent.clear()
        // The dialog's close is drawn over the screen's.
        nodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertTrue("HINT CATEGORIES TITLE" !in texts())
        assertEquals(emptyList<String>(), sent())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("49"))
    }
}
