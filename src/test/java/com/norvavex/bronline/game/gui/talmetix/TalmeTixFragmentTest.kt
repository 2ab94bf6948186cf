package com.norvavex.bronline.game.gui.talmetix

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.ComposeSemantics
import extensions.getTimeUntil
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixPrizeListState
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixPrizeListViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import model.DonateItemModel
import tasks.TalmeTixTaskItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TalmeTixFragmentTest {
    @After
    fun tearDown() = System.clearProperty("engine.archive").let { }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun sent(id: Int) = JNILib.sent.filter { it.first == id }.map { "${it.first} ${it.second}" }

    private fun View.children(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).children() } } ?: emptyList())

    /** The engine opens the pass (240); its activity, fragment and Compose root. */
    private fun openPass(): Triple<ActivityController<JNIActivity>, TalmeTixFragment, ViewRootForTest> {
        val controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(240, "{}")
        settle()
        val screen = controller.get().supportFragmentManager.findFragmentByTag("240") as TalmeTixFragment
        return Triple(controller, screen, screen.binding.composeViewTalmeTixMainFullScreen.getChildAt(0) as ViewRootForTest)
    }

    /** Clicks the first clickable node that shows [label]. */
    private fun ViewRootForTest.clickLabel(label: String) {
        semanticsOwner.unmergedRootSemanticsNode.all()
            .first { it.config.contains(SemanticsActions.OnClick) && label in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun engineOpensPassALevelPackIsConfirmedAndBoughtAndThePassPurchaseGoesToTheTopUp() {
        // The archive's black-pass.json holds 30 standard levels and 3 premium ones; the shop (22)
        // hands them to the pass and its prize list (DonateItemsCollectorJob).
        System.setProperty("engine.archive", File(javaClass.getResource("/engine-archive/black-pass.json")!!.toURI()).parent)
        val controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        val activity = controller.get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(22, "{}")
        settle()
        JNILib.sent.clear()
        JNIJSONTransport.receiveJson(240, "{}")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("240") as TalmeTixFragment
        // Opening clears the engine's scene and asks for the whole pass.
        assertEquals(listOf("240 {\"t\":7}", "240 {\"t\":3}"), sent(240))
        val root = screen.binding.composeViewTalmeTixMainFullScreen.getChildAt(0) as ViewRootForTest
        fun click(label: String) {
            root.semanticsOwner.unmergedRootSemanticsNode.all()
                .first { it.config.contains(SemanticsActions.OnClick) && label in it.texts() }
                .config[SemanticsActions.OnClick].action!!.invoke()
            settle()
        }

        // The prize list holds the pass's rewards: the first level's beside the progress row's.
        fun count(text: String) = root.semanticsOwner.unmergedRootSemanticsNode.texts().count { it == text }
        fun clickable() = root.semanticsOwner.unmergedRootSemanticsNode.all().filter { it.config.contains(SemanticsActions.OnClick) }
        val before = clickable().map { it.id }.toSet()
        assertEquals(1, count("Reward 1"))
        click("Prizes")
        assertEquals(2, count("Reward 1"))
        clickable().first { it.id !in before && it.texts().isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(1, count("Reward 1"))

        // Level up: the packs of the 30 levels, a tap asks to confirm, a yes buys the 29 levels left.
        click("Action level up")
        click("All levels")
        assertTrue(root.semanticsOwner.unmergedRootSemanticsNode.texts().contains("Buy 29 levels? 4350 BC"))
        JNILib.sent.clear()
        click("Apply")
        assertEquals(listOf("240 {\"t\":2,\"l\":29}"), sent(240))
        assertTrue("Buy 29 levels? 4350 BC" !in root.semanticsOwner.unmergedRootSemanticsNode.texts())

        // The pass: not bought yet, so a confirmation whose yes asks the engine to buy it.
        click("Buy")
        val dialog = ShadowDialog.getLatestDialog()
        val views = dialog.window!!.decorView.children()
        assertTrue(views.any { it is TextView && it.text == "Buy the premium pass?" })
        views.first { it is Button && it.text == "Yes" }.performClick()
        settle()
        assertEquals(listOf("22 {\"t\":0,\"m\":1,\"l\":0}"), sent(22))

        // No dialog or frame request of this screen is left for the next test.
        dialog.dismiss()
        controller.pause().stop().destroy()
        settle()
    }

    @Test
    fun aRewardAsksForItsLevelAndThePinkCloseEndsThePass() {
        System.setProperty("engine.archive", File(javaClass.getResource("/engine-archive/black-pass.json")!!.toURI()).parent)
        val controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(22, "{}")
        settle()
        JNIJSONTransport.receiveJson(240, "{}")
        settle()
        val activity = controller.get()
        val root = (activity.supportFragmentManager.findFragmentByTag("240") as TalmeTixFragment)
            .binding.composeViewTalmeTixMainFullScreen.getChildAt(0) as ViewRootForTest
        JNILib.sent.clear()

        // The second reward of the track is level 2's.
        root.clickLabel("Reward 2")
        assertEquals(listOf("240 {\"t\":1,\"l\":2}"), sent(240))

        // The pink close, the first clickable without a text, clears the scene and removes the pass.
        root.semanticsOwner.unmergedRootSemanticsNode.all()
            .first { it.config.contains(SemanticsActions.OnClick) && it.texts().isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("240 {\"t\":1,\"l\":2}", "240 {\"t\":7}"), sent(240))
        assertNull(activity.supportFragmentManager.findFragmentByTag("240"))

        controller.pause().stop().destroy()
        settle()
    }

    @Test
    fun pagesAskTheEngineAndItsJsonFillsTheRatingTheLevelAndTheOffer() {
        val (controller, screen, root) = openPass()
        fun texts() = root.semanticsOwner.unmergedRootSemanticsNode.texts()
        fun click(label: String) = root.clickLabel(label)
        JNILib.sent.clear()

        // The rating page: its places in the array's order.
        click("Rating")
        JNIJSONTransport.receiveJson(240, "{\"m\":2,\"j\":[{\"nickname\":\"A\",\"points\":50},{\"nickname\":\"B\",\"points\":40}]}")
        settle()
        assertTrue(texts().containsAll(listOf("1. A 50", "2. B 40")))
        assertEquals(2, screen.talmeTixMainViewModel.uiState.value.playerPosition)

        // The progress page: the screen shows the engine's level and the season's end; a level
        // above the one shown asks for the tasks' exchange, the same level again asks nothing.
        click("Tasks")
        val endBefore = 5400.getTimeUntil("")
        JNIJSONTransport.receiveJson(240, "{\"lv\":3,\"ec\":1,\"tm\":5400}")
        settle()
        val ends = setOf(endBefore, 5400.getTimeUntil("")).map { "Season ends in $it" }
        assertTrue("Lvl. 3" in texts())
        assertTrue(texts().any { it in ends })
        JNIJSONTransport.receiveJson(240, "{\"lv\":3,\"ec\":1}")
        settle()

        // The offer page: its price and the old one.
        click("Offer")
        JNIJSONTransport.receiveJson(240, "{\"p\":500,\"pp\":1200}")
        settle()
        assertEquals("1,200 BC", screen.talmeTixMainViewModel.uiState.value.oldPrice)
        assertEquals(
            listOf("240 {\"t\":4,\"l\":3}", "240 {\"t\":4,\"l\":1}", "240 {\"t\":6,\"ec\":1,\"lv\":3}", "240 {\"t\":4,\"l\":4}"),
            sent(240)
        )

        controller.pause().stop().destroy()
        settle()
    }

    @Test
    fun thePrizesButtonOpensThePrizeListInValueOrderAPrizeGoesToTheDonatePreviewAndItsCloseHidesIt() {
        val controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        val activity = controller.get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(240, "{}")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("240") as TalmeTixFragment
        val prizes = ViewModelProvider(activity)[TalmeTixPrizeListViewModel::class.java]
        prizes.uiState.value = TalmeTixPrizeListState(
            listOf(DonateItemModel(id = 7, name = "Car", price = 900, value = 3), DonateItemModel(id = 5, name = "Skin", price = 300, value = 1))
        )
        val root = screen.binding.composeViewTalmeTixMainFullScreen.getChildAt(0) as ViewRootForTest
        fun nodes() = root.semanticsOwner.unmergedRootSemanticsNode.all()
        fun clickable() = nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        fun click(node: SemanticsNode) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
            settle()
        }
        JNILib.sent.clear()
        val before = clickable().map { it.id }.toSet()
        assertTrue("Skin" !in root.semanticsOwner.unmergedRootSemanticsNode.texts())

        // The pass's Prizes button opens the list: the prizes by their value, the cheapest first.
        click(clickable().first { "Prizes" in it.texts() })
        val texts = root.semanticsOwner.unmergedRootSemanticsNode.texts()
        assertTrue(texts.indexOf("Skin") in 0 until texts.indexOf("Car"))

        // A prize goes to the donate shop's preview (its updateItem).
        click(clickable().first { "Car" in it.texts() })
        val shown = runBlocking { screen.donateMainViewModel.donateItemState.first() }
        assertEquals(7 to "Car", shown.internalId to shown.header)

        // The list's close icon hides it; nothing of this goes to the engine.
        click(clickable().first { it.id !in before && it.texts().isEmpty() })
        assertTrue("Car" !in root.semanticsOwner.unmergedRootSemanticsNode.texts())
        assertEquals(emptyList<String>(), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })

        controller.pause().stop().destroy()
        settle()
    }

    @Test
    fun aPreviewedTaskAsksToChangeItsChangeSendsTheExchangeAndNoDropsIt() {
        val (controller, screen, root) = openPass()
        fun texts() = root.semanticsOwner.unmergedRootSemanticsNode.texts()
        fun click(label: String) = root.clickLabel(label)
        val question = "Change the task \"Drive 5 km\" for another one?"
        JNILib.sent.clear()

        // The tree's screen previews a task on its tap (TalmeTixEffect kind 0); the written screen
        // lists none, so the preview is set here.
        screen.talmeTixMainViewModel.setPreviewTask(TalmeTixTaskItem(id = 4, description = "Drive 5 km"))
        settle()
        assertTrue(question in texts())
        click("Change")
        assertEquals(listOf("240 {\"t\":6,\"id\":4}"), sent(240))
        assertTrue(question !in texts())

        // No drops the preview and asks the engine nothing.
        screen.talmeTixMainViewModel.setPreviewTask(TalmeTixTaskItem(id = 4, description = "Drive 5 km"))
        settle()
        click("No")
        assertTrue(question !in texts())
        assertEquals(listOf("240 {\"t\":6,\"id\":4}"), sent(240))

        controller.pause().stop().destroy()
        settle()
    }
}
