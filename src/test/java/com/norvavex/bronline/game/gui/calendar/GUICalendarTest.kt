package com.norvavex.bronline.game.gui.calendar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// A landscape screen as the game's: the calendar's rows show all their days, whatever their scroll.
@Config(qualifiers = "w1280dp-h800dp-land")
class GUICalendarTest {
    private lateinit var activity: JNIActivity

    private fun settle() = ComposeSemantics.settleScreen(5)

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun nodes(): List<SemanticsNode> {
        val screen = activity.supportFragmentManager.findFragmentByTag("220") as GUICalendar
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        return root.semanticsOwner.unmergedRootSemanticsNode.all()
    }

    private fun SemanticsNode.texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun click(text: String) {
        nodes().last { it.config.contains(SemanticsActions.OnClick) && text in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Thread.sleep(100)
        settle()
    }

    private fun sent() = JNILib.sent.filter { it.first == 220 }.map { "${it.first} ${it.second}" }

    @After
    fun tearDown() {
        System.clearProperty("engine.archive")
    }

    private fun open(json: String) {
        val archive = File(javaClass.getResource("/engine-archive/calendar.json")!!.toURI()).parentFile
        System.setProperty("engine.archive", archive.path)
        activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(220, json)
        Thread.sleep(200)
        settle()
    }

    @Test
    fun engineOpensCalendarWithArchiveRewardsAndTakingAvailableDayReachesEngine() {
        // Day 1 taken, day 2 can be taken, day 3 not yet; the bonus day needs level 5.
        open("""{"l":[2,1,0],"bl":[3],"lvl":5}""")
        val texts = nodes().flatMap { it.texts() }
        assertTrue(texts.containsAll(listOf("Cash", "Case", "Car", "Skin")))

        JNILib.sent.clear()
        // A day that can't be taken yet: its preview's button sends nothing.
        click("Car")
        click("OK")
        // The day that can be taken: tab 2 (the main page), its position.
        click("Case")
        click("OK")
        assertEquals(listOf("220 {\"t\":2,\"i\":1}"), sent())

        // Close: the engine is told, the screen goes.
        // The close button is the last of the title row, above the rewards.
        val clickables = nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        val rewardsTop = clickables.first { "Cash" in it.texts() }.boundsInRoot.top
        clickables.filter { it.boundsInRoot.bottom <= rewardsTop }.maxBy { it.boundsInRoot.right }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("220 {\"t\":2,\"i\":1}", "220 {\"t\":2}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("220"))
    }

    @Test
    fun blackPassAsksTheEngineForTheSeasonPass() {
        open("""{"l":[2,1,0],"bl":[3],"lvl":5}""")
        JNILib.sent.clear()
        click("BLACK PASS")
        assertEquals(listOf("220 {\"c\":1,\"b\":1}"), sent())
    }

    @Test
    fun mainContentShowsLastRewardAndItsMainAndBonusHintsOpenAndCloseWithoutEngine() {
        open("""{"l":[2,1,0],"bl":[3],"lvl":5}""")
        JNILib.sent.clear()
        fun texts() = nodes().flatMap { it.texts() }
        assertTrue("Last reward".uppercase() in texts())
        assertTrue("Hint season days" !in texts())
        // The info button of the main title row (the first control without text after the close
        // cross) shows the main row's hints and the button that closes them.
        val rewardsTop = nodes().first { "Cash" in it.texts() && it.config.contains(SemanticsActions.OnClick) }.boundsInRoot.top
        nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.texts().isEmpty() && it.boundsInRoot.bottom <= rewardsTop }
            .sortedByDescending { it.boundsInRoot.right }[2]
            .config[SemanticsActions.OnClick].action!!.invoke()
        Thread.sleep(100)
        settle()
        assertTrue(texts().containsAll(listOf("Hint season days", "Hint timer hour min seconds", "All rewards you have taken")))
        click("CLOSE")
        assertTrue("Hint season days" !in texts())
        // The bonus title row's info icon (the control without text below the main row) shows the
        // bonus row's hints through the view model's tutorial flag; the same button closes them.
        nodes().first { it.config.contains(SemanticsActions.OnClick) && it.texts().isEmpty() && it.boundsInRoot.top > rewardsTop }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Thread.sleep(100)
        settle()
        assertTrue(texts().containsAll(listOf("Days you have played", "Bonus rewards need the level shown")))
        click("CLOSE")
        assertTrue("Days you have played" !in texts())
        assertEquals(emptyList<String>(), sent())
    }

    @Test
    fun allGiftsGridTakesAvailableDayAndPageSwitchShowsComeBackLists() {
        open("""{"l":[2,1,0],"bl":[3],"vl":[1],"vbl":[0],"lvl":5}""")
        JNILib.sent.clear()
        fun cashTiles() = nodes().count { "Cash" in it.texts() && it.config.contains(SemanticsActions.OnClick) }
        // The all-rewards button (an icon of the title row, left of the close cross at the frame's
        // top end) opens the grid of all main days; its available day goes to the engine through
        // the preview.
        val rewardsTop = nodes().first { "Cash" in it.texts() && it.config.contains(SemanticsActions.OnClick) }.boundsInRoot.top
        nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.texts().isEmpty() && it.boundsInRoot.bottom <= rewardsTop }
            .sortedByDescending { it.boundsInRoot.right }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        Thread.sleep(100)
        settle()
        assertEquals(2, cashTiles())
        click("Case")
        click("OK")
        assertEquals(listOf("220 {\"t\":2,\"i\":1}"), sent())

        // The come-back page: the engine is told, its (empty) lists replace the main ones; the grid
        // of all main days stays.
        click("Action comeback title")
        assertEquals(1, cashTiles())
        click("Action title")
        assertEquals(2, cashTiles())
        assertEquals(listOf("220 {\"t\":2,\"i\":1}", "220 {\"t\":4}", "220 {\"t\":2}"), sent())
    }

    @Test
    fun aTapAtTheEndOfTheAllGiftsTitleRowClosesTheGrid() {
        open("""{"l":[2,1,0],"bl":[3],"lvl":5}""")
        fun cashTiles() = nodes().count { "Cash" in it.texts() && it.config.contains(SemanticsActions.OnClick) }
        val rewardsTop = nodes().first { "Cash" in it.texts() && it.config.contains(SemanticsActions.OnClick) }.boundsInRoot.top
        nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.texts().isEmpty() && it.boundsInRoot.bottom <= rewardsTop }
            .sortedByDescending { it.boundsInRoot.right }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(2, cashTiles())
        // A finger's tap at the title row's end, where the close area is.
        val y = nodes().last { "Event title all rewards" in it.texts() }.boundsInWindow.center.y
        val decor = activity.window.decorView
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, decor.width - 60f, y, 0))
        }
        settle()
        assertEquals(1, cashTiles())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun comeBackPageDrawsAndTakesItsAvailableDayUnderItsOwnTab() {
        open("""{"l":[2,1,0],"bl":[3],"vl":[1],"vbl":[0],"lvl":5}""")
        JNILib.sent.clear()
        // The come-back page's day that can be taken goes to the engine under tab 4.
        click("Action comeback title")
        // The page draws, its lists' shadows with it (the Black Pass block is not on this page).
        val decor = activity.window.decorView
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        click("Hat")
        click("OK")
        assertEquals(listOf("220 {\"t\":4}", "220 {\"t\":4,\"i\":0}"), sent())
    }
}
