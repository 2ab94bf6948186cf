package com.norvavex.bronline.game.gui.marketplace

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
import com.norvavex.bronline.game.GameRender
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MarketplaceFragmentTest {
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.text() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { it.text }

    private lateinit var controller: ActivityController<JNIActivity>
    private val activity: JNIActivity get() = controller.get()

    /** The engine opens the marketplace with [json]; the screen's semantics root. */
    private fun open(json: String): SemanticsNode {
        controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(77, json)
        settle()
        return root()
    }

    /** The activity a test opened is closed, so that none of its jobs reaches the next test. */
    @After
    fun closeActivity() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        settle()
    }

    private fun root(): SemanticsNode {
        val screen = activity.supportFragmentManager.findFragmentByTag("77") as MarketplaceFragment
        return ((screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun clickables() = root().all().filter { it.config.contains(SemanticsActions.OnClick) }

    private fun click(node: SemanticsNode) {
        JNILib.sent.clear()
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    // Only the marketplace's own messages: other jobs of the activity (channel 38) send on their own time.
    private fun sent() = JNILib.sent.filter { it.first == 77 }.map { "${it.first} ${it.second}" }

    @Test
    fun engineOpensMarketplaceShowsMoneyAndCloseTellsEngine() {
        val screen = open("""{"t":26,"m":1500000,"lp":2}""")
        // Packet 26 is the player's money, shown beside the close button.
        assertTrue(screen.text(), screen.text().contains("1 500 000"))

        // The close button is the top one of those at the screen's end edge.
        val right = clickables().maxOf { it.boundsInRoot.right }
        click(clickables().filter { it.boundsInRoot.right == right }.minBy { it.boundsInRoot.top })
        assertEquals(listOf("77 {\"t\":0}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("77"))
    }

    private val lot = """{"t":2,"ls":1,"n":[{"id":7,"ci":3,"nm":"Jacket","cs":250,"ct":4}]}"""

    private fun packet(json: String) {
        JNIJSONTransport.receiveJson(77, json)
        settle()
    }

    private fun button(text: String) = clickables().first { it.text().contains(text) }

    /** The clickable right of [node] on its row, nearest first. */
    private fun rightOf(node: SemanticsNode) = clickables()
        .filter { it.boundsInRoot.left >= node.boundsInRoot.right && it.boundsInRoot.top < node.boundsInRoot.bottom && it.boundsInRoot.bottom > node.boundsInRoot.top }
        .minBy { it.boundsInRoot.left }

    /** The tab rows, top to bottom: the column of six clickables sharing their left edge. */
    private fun tabs() = clickables().filter { it.text().isEmpty() }.groupBy { it.boundsInRoot.left to it.boundsInRoot.width }
        .values.first { it.size == 6 }.sortedBy { it.boundsInRoot.top }

    @Test
    fun aLotWithoutImageFileAsksTheEngineToRenderItsItem() {
        GameRender.getInstance().requested.clear()
        open(lot)
        // The lot's item ("ci" 3) names no image file, so its card asks the engine for a render.
        assertTrue(GameRender.getInstance().requested.toString(), 3 in GameRender.getInstance().requested)
    }

    @Test
    fun sortAndTabsGoToEngine() {
        open(lot)
        click(button("Expensive first"))
        assertEquals(listOf("77 {\"t\":3,\"s\":2}"), sent())
        click(tabs()[3])
        assertEquals(listOf("77 {\"t\":1,\"id\":4}"), sent())
    }

    @Test
    fun buyingALotAsksTheEngineThenBuysAfterTheConfirmation() {
        // The money held is the price of two.
        open("""{"t":26,"m":500}""")
        packet(lot)
        click(button("250 RUB"))
        assertEquals(listOf("77 {\"t\":6,\"id\":3}"), sent())
        // Two of the lot, as the sheet's plus sets them, are confirmed and bought.
        click(clickables().first { it.text() == "+" })
        click(button("Buy"))
        assertTrue(root().text(), root().text().contains("× 2"))
        click(button("Yes"))
        assertEquals(listOf("77 {\"t\":8,\"id\":7,\"ct\":2}"), sent())
    }

    @Test
    fun likeAndDonateGoToEngine() {
        open(lot)
        click(rightOf(button("250 RUB")))
        assertEquals(listOf("77 {\"t\":16,\"id\":7}"), sent())
        packet("""{"t":26,"m":1500000}""")
        click(rightOf(root().all().first { it.text() == "1 500 000" }))
        assertEquals(listOf("77 {\"t\":19}"), sent())
    }

    @Test
    fun myLotAndHistoryClicksGoToEngine() {
        open("""{"t":26,"m":0}""")
        click(tabs()[4])
        packet("""{"t":19,"ls":1,"n":[{"id":8,"ci":5,"nm":"Boots","cs":90,"ct":1}]}""")
        click(button("90 RUB"))
        assertEquals(listOf("77 {\"t\":13,\"id\":5}"), sent())

        click(tabs()[2])
        packet("""{"t":2,"ls":1,"n":[{"id":9,"ci":6,"nm":"Hat","cs":40,"ct":1}]}""")
        click(button("Hat"))
        assertEquals(listOf("77 {\"t\":18,\"id\":9}"), sent())
    }

    @Test
    fun addingALotOpensTheInventoryWhoseCardsArePublished() {
        open("""{"t":26,"m":1000,"lp":1}""")
        // The plus button shares the close button's place and is drawn over it.
        val close = clickables().first { it.text().isEmpty() && it.boundsInRoot.right == clickables().maxOf { c -> c.boundsInRoot.right } }
        click(clickables().last { it.boundsInRoot == close.boundsInRoot })
        assertEquals(listOf("77 {\"t\":12}"), sent())
        packet("""{"t":9,"ls":1,"n":[{"id":4,"ci":11,"nm":"Gloves","cs":60,"ct":2}]}""")
        click(button("60 RUB"))
        assertEquals(listOf("77 {\"t\":9,\"id\":11}"), sent())
    }

    @Test
    fun filterPanelSendsTheCheckedFiltersOfTheArchive() {
        val archive = java.io.File(javaClass.getResource("/engine-archive/market-filter-categories.json")!!.toURI()).parentFile
        System.setProperty("engine.archive", archive.path)
        try {
            // The archive is read before the engine opens the screen.
            controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
            ComposeSemantics.releaseUiDispatcher()
            settle()
            packet(lot)
            // The filter button is the first of the controls at the screen's start edge.
            click(clickables().filter { it.text().isEmpty() && it.boundsInRoot.width > 0 }.minWith(compareBy({ it.boundsInRoot.left }, { it.boundsInRoot.top })))
            click(button("Cars"))
            click(button("Apply"))
            assertEquals(listOf("77 {\"t\":5,\"f\":[3]}"), sent())
        } finally {
            System.clearProperty("engine.archive")
        }
    }

    @Test
    fun profileTabShowsTheEnginesProfile() {
        open("""{"t":26,"m":0}""")
        packet("""{"t":1,"n":"Ivan_Petrov","id":12,"ct":2500,"ma":5}""")
        click(tabs()[0])
        assertEquals(listOf("77 {\"t\":1,\"id\":1}"), sent())
        assertTrue(root().text(), root().text().contains("Ivan_Petrov"))
    }

    @Test
    fun searchWordGoesToEngine() {
        open(lot)
        val field = root().all().first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Hat"))
        settle()
        JNILib.sent.clear()
        // The field's keyboard action (Done) confirms the word.
        root().all().first { it.config.contains(SemanticsActions.OnImeAction) }.config[SemanticsActions.OnImeAction].action!!.invoke()
        settle()
        assertEquals(listOf("77 {\"t\":4,\"w\":\"Hat\"}"), sent())
    }

    @Test
    fun editingMyLotGoesToEngineAfterTheConfirmation() {
        open("""{"t":26,"m":1000}""")
        click(tabs()[4])
        packet("""{"t":19,"ls":1,"n":[{"id":8,"ci":5,"nm":"Boots","cs":90,"ct":1}]}""")
        click(button("90 RUB"))
        click(button("Buy"))
        click(button("Yes"))
        assertEquals(listOf("77 {\"t\":14,\"id\":8,\"ci\":5,\"cs\":90,\"ct\":1,\"tm\":0,\"p\":0}"), sent())
    }

    /** Opens the marketplace, picks the inventory's gloves on the add-lot tab and confirms their publishing. */
    private fun publishGloves() {
        open("""{"t":26,"m":1000,"lp":1}""")
        click(tabs()[5])
        packet("""{"t":9,"ls":1,"n":[{"id":4,"ci":11,"nm":"Gloves","cs":60,"ct":2}]}""")
        click(button("60 RUB"))
        click(button("Buy"))
        click(button("Yes"))
    }

    @Test
    fun publishingACardGoesToEngineAfterTheConfirmation() {
        publishGloves()
        assertEquals(listOf("77 {\"t\":11,\"id\":4,\"ci\":11,\"cs\":60,\"ct\":1,\"tm\":0,\"p\":0}"), sent())
    }

    @Test
    fun aSalePublishesTheAmountAndPriceSetInTheSheet() {
        open("""{"t":26,"m":1000,"lp":1}""")
        // The plus button (over the close) opens the inventory, whose card opens the sale's sheet.
        val close = clickables().first { it.text().isEmpty() && it.boundsInRoot.right == clickables().maxOf { c -> c.boundsInRoot.right } }
        click(clickables().last { it.boundsInRoot == close.boundsInRoot })
        packet("""{"t":9,"ls":1,"n":[{"id":4,"ci":11,"nm":"Gloves","cs":60,"ct":2}]}""")
        click(button("60 RUB"))
        // The fields in the screen's order: the search, the sheet's price for one, its amount. The
        // price reaches the sheet when its field, focused and filled, is done.
        val price = root().all().filter { it.config.contains(SemanticsActions.SetText) }[1]
        price.config[SemanticsActions.RequestFocus].action!!.invoke()
        settle()
        price.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("150"))
        settle()
        price.config[SemanticsActions.OnImeAction].action!!.invoke()
        settle()
        click(clickables().first { it.text() == "+" })
        click(button("Publish"))
        click(button("Yes"))
        assertEquals(listOf("77 {\"t\":11,\"id\":4,\"ci\":11,\"cs\":150,\"ct\":2,\"tm\":0,\"p\":0}"), sent())
    }

    @Test
    fun aPriceTypedInTheSheetOnTheGoodsTabTakesNoFee() {
        // The archive's limits take a 5% fee, which only the sale tabs (5 and 6) deduct.
        val archive = java.io.File(javaClass.getResource("/engine-archive/market-vip-limits.json")!!.toURI()).parentFile
        System.setProperty("engine.archive", archive.path)
        try {
            controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
            ComposeSemantics.releaseUiDispatcher()
            settle()
            packet("""{"t":26,"m":1000,"lp":1}""")
            // The plus button (over the close) opens the inventory; the goods tab's lot then opens the sale's sheet.
            val close = clickables().first { it.text().isEmpty() && it.boundsInRoot.right == clickables().maxOf { c -> c.boundsInRoot.right } }
            click(clickables().last { it.boundsInRoot == close.boundsInRoot })
            click(tabs()[1])
            packet(lot)
            click(button("250 RUB"))
            val price = root().all().filter { it.config.contains(SemanticsActions.SetText) }[1]
            price.config[SemanticsActions.RequestFocus].action!!.invoke()
            settle()
            price.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("100"))
            settle()
            price.config[SemanticsActions.OnImeAction].action!!.invoke()
            settle()
            assertTrue(root().text(), root().text().contains("100 RUB"))
        } finally {
            System.clearProperty("engine.archive")
        }
    }

    @Test
    fun withdrawingMyLotAfterThePublishAnswerGoesToEngine() {
        publishGloves()
        // The engine answers the publishing with my lots (packet 5): the sheet turns to my lot, whose
        // trash button comes just before the sheet's main button.
        packet("""{"t":5,"ls":1,"n":[{"id":4,"ci":11,"nm":"Gloves","cs":60,"ct":1}]}""")
        // Robolectric draws no frame, so the sheet's new row is laid out (and its trash reached) by hand.
        ((activity.supportFragmentManager.findFragmentByTag("77")!!.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
        val sheet = clickables()
        click(sheet[sheet.indexOfFirst { it.text().contains("Publish") } - 1])
        click(button("Yes"))
        assertEquals(listOf("77 {\"t\":15}"), sent())
    }

    @Test
    fun aPageOfThePaginatorIsAskedOfTheEngine() {
        // The list packet names its page ("ls" 3) and no page count, so the paginator offers page 1.
        open("""{"t":2,"ls":3,"n":[{"id":7,"ci":3,"nm":"Jacket","cs":250,"ct":4}]}""")
        click(clickables().first { it.text() == "1" })
        assertEquals(listOf("77 {\"t\":2,\"ls\":1}"), sent())
    }

    @Test
    fun theVipCardOfAListWithVipTimeGoesToEngine() {
        // A list packet with VIP time ("tm") gets the platinum VIP card after its first lot.
        open("""{"t":2,"ls":1,"tm":30,"n":[{"id":7,"ci":3,"nm":"Jacket","cs":250,"ct":4}]}""")
        assertTrue(root().text(), root().text().contains("Black Russia"))
        click(clickables().first { it.text() == "0 RUB" })
        assertEquals(listOf("77 {\"t\":6,\"id\":0}"), sent())
    }
}
