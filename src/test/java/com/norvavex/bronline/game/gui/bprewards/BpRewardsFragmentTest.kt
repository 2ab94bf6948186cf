package com.norvavex.bronline.game.gui.bprewards

import android.os.Looper
import android.view.ViewGroup
import app.ui.ComposeSemantics
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.graphics.Bitmap
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BpRewardsFragmentTest {
    private fun settle() = ComposeSemantics.settleScreen(5)

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.label() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { it.text }

    /** Taps the clickable element of the screen that shows [text]. */
    private fun JNIActivity.tap(text: String) {
        val root = (supportFragmentManager.findFragmentByTag("74")!!.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        root.semanticsOwner.unmergedRootSemanticsNode.all()
            .filter { it.config.contains(SemanticsActions.OnClick) }
            .first { it.label().equals(text, ignoreCase = true) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The buttons share one enabled flag that a click clears for half a second of real time.
        Thread.sleep(600)
        settle()
    }

    private fun sent() = JNILib.sent.filter { it.first == 74 }.map { "${it.first} ${it.second}" }.also { JNILib.sent.clear() }

    @Test
    fun engineOpensRewardShopAndTheRewardsFilterAndCloseReachTheEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(
            74, """{"t":0,"items":[{"itemIdOnServer":5,"itemName":"Red car","buttonType":1},{"itemIdOnServer":6,"itemName":"Hat","buttonType":2,"isHaveAlarm":1}]}"""
        )
        settle()
        JNILib.sent.clear()

        // A reward to take asks first; yes sends its id with mode 1.
        activity.tap("Red car")
        assertEquals(listOf<String>(), sent())
        activity.tap("Yes")
        // A reward taken at once is sent with its button type.
        activity.tap("Hat")
        assertEquals(listOf("74 {\"t\":4,\"id\":5,\"s\":1}", "74 {\"t\":4,\"id\":6,\"s\":2}"), sent())

        // The engine takes reward 5: with fewer than 12 left, more are asked for.
        JNIJSONTransport.receiveJson(74, """{"t":4,"id":5,"s":1,"ids":[3]}""")
        settle()
        assertEquals(listOf("74 {\"t\":2}"), sent())

        activity.tap("Cases")
        activity.tap("Close")
        assertEquals(listOf("74 {\"t\":5}", "74 {\"c\":1}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("74"))
    }

    @Test
    fun rewardAnswersAskForMoreOnlyBelowTwelveAndPaddingKeepsWholeRows() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        val items = (1..14).joinToString(",") { "{\"itemIdOnServer\":$it,\"itemName\":\"R$it\"}" }
        JNIJSONTransport.receiveJson(74, """{"t":0,"items":[$items]}""")
        settle()
        val state = (activity.supportFragmentManager.findFragmentByTag("74") as BpRewardsFragment).getViewModel().state
        assertEquals(15, state.value.pageState.items.size)
        JNILib.sent.clear()

        // Another state only keeps the case ids; taking one of 14 leaves 13, enough.
        JNIJSONTransport.receiveJson(74, """{"t":4,"id":1,"s":2,"ids":[7,8]}""")
        JNIJSONTransport.receiveJson(74, """{"t":4,"id":1,"s":3}""")
        settle()
        assertEquals(listOf<String>(), sent())
        assertEquals((2..14).toList(), state.value.pageState.items.map { it.itemIdOnServer })
        assertEquals(false, state.value.isLoading)

        // "s" -1 only pads the held rewards to whole rows of three.
        JNIJSONTransport.receiveJson(74, """{"t":2,"s":-1,"items":[{"itemIdOnServer":99}]}""")
        settle()
        assertEquals((2..14).toList() + listOf(-1, -1), state.value.pageState.items.map { it.itemIdOnServer })
    }

    @Test
    fun tutorialShowsEachFilterHintInItsOwnBlock() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(74, """{"t":1,"items":[{"itemIdOnServer":5,"itemName":"Red car"}]}""")
        settle()
        val root = (activity.supportFragmentManager.findFragmentByTag("74")!!.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val texts = root.semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // The top row (active) and the bottom row (inactive) of the tutorial's hints.
        assertTrue(texts.containsAll(listOf("Tutorial btn skins", "Tutorial btn all")))
    }

    @Test
    fun rewardCardsGetTheirPicturesFromFileElseFromTheRendererAndAClaimOnACardReachesTheEngine() {
        val picture = File.createTempFile("reward", ".png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            deleteOnExit()
        }
        GameRender.getInstance().requested.clear()
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(
            74, """{"t":0,"items":[""" +
                """{"itemIdOnServer":5,"itemName":"Red car","buttonType":2,"prizeType":5,"idForImages":412},""" +
                """{"itemIdOnServer":6,"itemName":"Plate","prizeType":11,"idForImages":81,"plateText":"A123"},""" +
                """{"itemIdOnServer":7,"itemName":"Hat","prizeType":11,"idForImages":1039,"imageName":"$picture"}]}"""
        )
        Thread.sleep(300)
        settle()
        // A vehicle with no picture in vehicles.json and the plate are drawn by the engine; the hat's
        // picture file loads and is not rendered.
        assertEquals(setOf(412, "A123".hashCode()), GameRender.getInstance().requested.toSet())
        JNILib.sent.clear()

        // A reward taken at once, clicked on its card.
        activity.tap("Red car")
        assertEquals(listOf("74 {\"t\":4,\"id\":5,\"s\":2}"), sent())
    }

    @Test
    fun theTanpinButtonBesideTheFiltersAsksTheEngineToSkipALevel() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(74, """{"t":0,"items":[{"itemIdOnServer":5,"itemName":"Red car"}]}""")
        settle()
        JNILib.sent.clear()
        // With no filters configured, the row's only button without a label is the tanpin refresh.
        activity.tap("")
        assertEquals(listOf("74 {\"t\":2,\"u\":1}"), sent())
    }

    @Test
    fun anOpeningWithoutRewardsAsksForThemAndAFilterOfTheArchiveReachesTheEngine() {
        // market-delivery-filter.json of the test archive holds one filter, id 3.
        val archive = File(javaClass.getResource("/engine-archive/market-delivery-filter.json")!!.toURI()).parentFile
        System.setProperty("engine.archive", archive.path)
        try {
            val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
            ComposeSemantics.releaseUiDispatcher()
            settle()
            JNILib.sent.clear()
            JNIJSONTransport.receiveJson(74, """{"t":0}""")
            Thread.sleep(200)
            settle()
            assertTrue("74 {\"t\":3}" in sent())
            // The row's buttons without a label: the filter, then the tanpin refresh.
            activity.tap("")
            assertEquals(listOf("74 {\"t\":1,\"fl\":3}"), sent())
        } finally {
            System.clearProperty("engine.archive")
        }
    }
}
