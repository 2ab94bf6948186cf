package com.norvavex.bronline.game.gui.gifts

import android.os.Looper
import android.view.ViewGroup
import app.ui.ComposeSemantics
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GiftsFragmentTest {
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun openingAStandardGiftAsksEngineShowsWonGiftsAndCloseTellsEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(69, """{"te":1,"sc":2,"pc":1}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("69") as GiftsFragment
        val viewModel = screen.viewModel
        assertEquals(2, viewModel.uiState.value.sc)

        // The first tap chooses the standard gifts, the second asks the engine to open one.
        JNILib.sent.clear()
        runBlocking { viewModel.sendOpenStandardGift() }
        runBlocking { viewModel.sendOpenStandardGift() }
        settle()
        assertEquals(listOf("69 {\"t\":2}"), JNILib.sent.map { "${it.first} ${it.second}" })

        // The engine's answer: the gift won shows on the screen, and a tap selects it.
        JNIJSONTransport.receiveJson(
            69, """{"status":1,"screen":2,"valueOfStandardGifts":1,"allGifts":[{"id":7,"ct":1,"pn":"Cap"}]}"""
        )
        settle()
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val line = root.semanticsOwner.unmergedRootSemanticsNode.all().single { it.config.contains(SemanticsActions.OnClick) }
        assertEquals("GiftsOpenPrizeGiftModel(giftId=7, value=1, textGift=Cap)", line.all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.single().text)
        line.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("Cap", viewModel.uiState.value.selectedGift!!.textGift)
        assertEquals(1, viewModel.uiState.value.valueOfStandardGifts)

        // Closing tells the engine and hides the screen.
        JNILib.sent.clear()
        viewModel.sendCloseScreen()
        settle()
        // Only the screen's own messages: the start's analytics event (38) may land meanwhile.
        assertEquals(listOf("69 {\"c\":1}"), JNILib.sent.filter { it.first == 69 }.map { "${it.first} ${it.second}" })
        assertNull(activity.supportFragmentManager.findFragmentByTag("69"))
    }

    @Test
    fun engineAnswersCountOnlyForSuccessfulStandardOrLegendaryOpenings() {
        val viewModel = GiftsOpenPrizeViewModel(
            GiftsScreenController(GuiManager.getInstance()), LocalNotification(null), RuntimeEnvironment.getApplication()
        )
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
        assertEquals(7, viewModel.uiState.value.valueOfBC)
        viewModel.updateJson(JSONObject("""{"status":1,"screen":2}"""))
        with(viewModel.uiState.value) {
            assertEquals(listOf(7, 0), listOf(valueOfBC, valueOfStandardGifts))
            assertEquals("BC", items.single().textGift)
        }
    }
}
