/*
 * Tests the tuning shop that the engine opens on channel 270, run against an archive directory
 * named by the "engine.archive" system property. Most tests copy the test archive into a fresh
 * temp directory and overwrite one JSON file to build their case. tearDown clears the property, so
 * the next test reads no stale directory. The first message gives the state "s", the money "m",
 * the car name "n" and the state price "j". Later messages on the same channel change one part at
 * a time: "p" opens a present, "d" lists part statuses, and a lone "j" reprices. Content sits in
 * nested fragments, so the tests go through GUITuning's child manager and then
 * TuningMainFragment's.
 */
package com.norvavex.bronline.game.gui.tuning

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ComposeSemantics
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.gui.notification.NotificationHost
import com.norvavex.bronline.game.gui.tuning.ui.DialogOpeningBox
import com.norvavex.bronline.game.gui.tuning.ui.TuningColorsListFragment
import com.norvavex.bronline.game.gui.tuning.ui.TuningMainFragment
import com.norvavex.bronline.game.gui.tuning.ui.UILayoutTuningCollapse
import com.norvavex.bronline.game.gui.tuning.ui.UILayoutTuningDiagnostics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GUITuningTest {
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Keeps only channel 270's payloads as strings, so other channels' traffic cannot shift drop,
     * last or equality checks.
     */
    private fun sent() = JNILib.sent.filter { it.first == 270 }.map { it.second.toString() }

    /**
     * A RecyclerView creates view holders only during layout. This manual 1000 by 1000 pass binds
     * the rows that fit, so a position outside them returns null and fails on !!.
     */
    private fun cell(list: RecyclerView, position: Int): TextView {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // The cast holds only for lists whose item view is itself a TextView, which is true of
        // every list read here.
        return list.findViewHolderForAdapterPosition(position)!!.itemView as TextView
    }

    /** Opens the screen on an archive whose only tune is [tune], then the engine's present 7. */
    private fun openPresent(tune: String): JNIActivity {
        // A fresh temp directory per call, so overwriting a file never touches the test resources
        // or another test's copy.
        val archive = Files.createTempDirectory("archive").toFile()
        File(javaClass.getResource("/engine-archive/tune-items.json")!!.toURI()).parentFile.copyRecursively(archive)
        // Replaces the tune list with a one-element array that holds [tune].
        File(archive, "tune-items.json").writeText("""{"array":[$tune]}""")
        System.setProperty("engine.archive", archive.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(270, """{"s":0,"m":150000,"n":"Sedan","j":1000000}""")
        settle()
        // Both callers pass a tune with id 7, which this "p":7 names.
        JNIJSONTransport.receiveJson(270, """{"p":7}""")
        settle()
        return activity
    }

    @After
    fun tearDown() {
        System.clearProperty("engine.archive")
    }

    @Test
    fun withoutItsItemsTheShopAsksForTheErrorNoticeWhileOpeningWhichShowsAndTheShopCloses() {
        // No "engine.archive" property is set in this test, since tearDown clears it after each
        // test.
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(270, """{"s":0}""")
        settle()
        // The error shows in a separate host fragment tagged "13". Its first row's text is
        // compared with the shared parsing-error string.
        val notice = activity.supportFragmentManager.findFragmentByTag("13") as NotificationHost
        val shown = notice.binding.notificationList.getChildAt(0).findViewById<TextView>(R.id.tv_notification)!!
        assertEquals(activity.getString(app.res.StringRes.common_error_with_json_parsing), shown.text.toString())
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("270"))
    }

    @Test
    fun engineOpensTheShopAColourIsShownOnTheCarAndBought() {
        // The test archive with a second colour, one the car does not have yet.
        val archive = Files.createTempDirectory("archive").toFile()
        File(javaClass.getResource("/engine-archive/tune-items.json")!!.toURI()).parentFile.copyRecursively(archive)
        // The first colour is flagged as the start colour and the second is not, which gives the
        // marked first cell and the priced second cell below.
        File(archive, "car-colors.json").writeText("""[{"color":"#FF0000","startColor":true},{"color":"#00FF00"}]""")
        System.setProperty("engine.archive", archive.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(270, """{"s":0,"m":150000,"n":"Sedan","j":1000000}""")
        settle()
        JNILib.sent.clear()
        val screen = activity.supportFragmentManager.findFragmentByTag("270") as GUITuning
        assertEquals("Sedan", screen.binding.titleThisCar.text.toString())
        // The "m" of 150000 is shown with a space between thousands.
        assertEquals("150 000", screen.binding.valuePlayersMoney.text.toString())
        assertEquals(View.VISIBLE, screen.binding.tuningMenu.visibility)

        // The menu's entry opens its part's colour list; the fitted colour is marked.
        cell(screen.binding.tuningMenu, 0).also { assertEquals("Body colour", it.text.toString()) }.performClick()
        settle()
        val main = screen.childFragmentManager.findFragmentById(R.id.tuningSubmenu) as TuningMainFragment
        val colours = main.childFragmentManager.findFragmentById(R.id.tuningMainContent) as TuningColorsListFragment
        assertEquals("•", cell(colours.binding.tuningColorsList, 0).text.toString())

        // A new colour is shown on the car and priced (tuning 15: 4 % of the state price + 15 000).
        cell(colours.binding.tuningColorsList, 1).performClick()
        settle()
        // The preview carries the archive's "#00FF00" as ARGB hex with full alpha FF in front.
        assertEquals(listOf("""{"t":1,"i":15,"c":"#FF00FF00"}"""), sent())
        // Worked from "j" of 1,000,000: 4 % is 40,000, plus 15,000 gives 55,000.
        assertEquals("55 000 RUB", colours.binding.tuningPriceColor.text.toString())
        assertEquals(View.VISIBLE, colours.binding.tuningPriceColor.visibility)

        // Transparency 30 % goes with it; the price button buys the part in that colour.
        colours.binding.tuningSeekbarColor.progress = 70
        colours.binding.tuningPriceColor.performClick()
        settle()
        // drop(1) skips the first preview with alpha FF. The preview uses "t":1 and the purchase
        // uses "t":2, both in the new colour.
        assertEquals(
            listOf("""{"t":1,"i":15,"c":"#B200FF00"}""", """{"t":2,"i":15,"c":"#B200FF00"}"""),
            sent().drop(1),
        )

        // Close tells the engine and removes the screen.
        screen.binding.tuningClose.performClick()
        settle()
        assertEquals("""{"t":0}""", sent().last())
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("270"))
    }

    @Test
    fun anEntryOfOpensTypeZeroOpensItsSelectorWhoseValueReachesTheEngine() {
        // The test archive with a second entry: suspension (22), set by a selector.
        val archive = Files.createTempDirectory("archive").toFile()
        File(javaClass.getResource("/engine-archive/tune-items.json")!!.toURI()).parentFile.copyRecursively(archive)
        // The second node, the one with opensType 0, becomes menu cell 1 and opens a selector
        // instead of a colour list.
        File(archive, "tune-screens.json").writeText(
            """[{"nodes":[{"id":15,"name":"Body colour","opensType":1},{"id":22,"name":"Suspension","opensType":0}]}]""",
        )
        System.setProperty("engine.archive", archive.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(270, """{"s":0,"m":150000,"n":"Sedan","j":1000000}""")
        settle()
        JNILib.sent.clear()
        val screen = activity.supportFragmentManager.findFragmentByTag("270") as GUITuning

        // Cell 1 is the Suspension entry written above.
        cell(screen.binding.tuningMenu, 1).performClick()
        settle()
        val main = screen.childFragmentManager.findFragmentById(R.id.tuningSubmenu) as TuningMainFragment
        val selector = main.childFragmentManager.findFragmentById(R.id.tuningMainContent) as UILayoutTuningCollapse
        assertEquals(22, selector.tuneId)
        // The tune cost from the state price "j" at tier 2: 1 % of it + 50 000.
        assertEquals("60 000 RUB", selector.binding.tuningPriceCollapse.text.toString())

        // A value sets the part on the car and is marked; value 2 is not applied.
        selector.binding.tuningCollapseSelector.getChildAt(1).performClick()
        settle()
        selector.binding.tuningCollapseSelector.getChildAt(2).performClick()
        settle()
        // Only value 1 sends "t":3; the click on value 2 adds no message.
        assertEquals(listOf("""{"t":3,"i":22,"v":1}"""), sent())
        // The marked cell's background must be a plain ColorDrawable, or this cast throws.
        val marked = (selector.binding.tuningCollapseSelector.getChildAt(1).background as android.graphics.drawable.ColorDrawable).color
        assertEquals(activity.getColor(R.color.orange), marked)

        // A later state price changes the cost; back closes the selector.
        JNIJSONTransport.receiveJson(270, """{"j":2000000}""")
        settle()
        // Worked: 1 % of 2,000,000 is 20,000, plus 50,000 gives 70,000.
        assertEquals("70 000 RUB", selector.binding.tuningPriceCollapse.text.toString())
        selector.binding.backToSubmenuCollapse.performClick()
        settle()
        // Back removes the selector and leaves the content container empty.
        assertEquals(null, main.childFragmentManager.findFragmentById(R.id.tuningMainContent))
        screen.binding.tuningClose.performClick()
        settle()
    }

    @Test
    fun aPresentFromTheEngineOpensItsBoxWhoseCardOpensItOnTheEngine() {
        // The test archive's tune with an id and a description: the present.
        val activity = openPresent("""{"cost":500,"currency":1,"id":7,"description":"Sport exhaust system\nLouder"}""")
        JNILib.sent.clear()
        val screen = activity.supportFragmentManager.findFragmentByTag("270") as GUITuning

        // The box shows the first two words of the present's description and its cost, covered.
        val box = ShadowDialog.getLatestDialog() as DialogOpeningBox
        assertEquals(true, box.isShowing)
        assertEquals("Sport exhaust", box.findViewById<TextView>(R.id.boxTitle)!!.text.toString())
        // Currency 1 is shown as RUB. The last test shows that currency 2 is shown as BC.
        assertEquals("500 RUB", box.findViewById<TextView>(R.id.boxCost)!!.text.toString())
        val cover = box.findViewById<View>(R.id.boxCardInvisible)!!
        assertEquals(View.VISIBLE, cover.visibility)

        // The card opens the box on the engine; the cover goes.
        cover.performClick()
        settle()
        // Opening the box sends "t":4 with the present's id in "p".
        assertEquals(listOf("""{"t":4,"p":7}"""), sent())
        assertEquals(View.GONE, cover.visibility)
        // The dialog is dismissed before the shop is closed.
        box.dismiss()
        settle()
        screen.binding.tuningClose.performClick()
        settle()
    }

    @Test
    fun thePartsStatusesFromTheEngineOpenTheDiagnostics() {
        System.setProperty("engine.archive", File(javaClass.getResource("/engine-archive/tune-items.json")!!.toURI()).parentFile.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(270, """{"s":0,"m":150000,"n":"Sedan","j":1000000}""")
        settle()
        // Pairs of id and status: 15 is the screen's part, 99 is not.
        JNIJSONTransport.receiveJson(270, """{"d":[15,2,99,1]}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("270") as GUITuning
        val main = screen.childFragmentManager.findFragmentById(R.id.tuningSubmenu) as TuningMainFragment
        val diagnostics = main.childFragmentManager.findFragmentById(R.id.tuningMainContent) as UILayoutTuningDiagnostics
        val list = diagnostics.binding().menuBlockDiagnostics
        // Only the pair for 15 makes a row, shown as the part's name and its status.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Body colour: 2", cell(list, 0).text.toString())
        // A list shorter than four rows shrinks the block.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, list.layoutParams.height)
        screen.binding.tuningClose.performClick()
        settle()
    }

    @Test
    fun aPresentPricedInBcShowsItsCostInBc() {
        // The same present as before, except for currency 2.
        openPresent("""{"cost":500,"currency":2,"id":7,"description":"Neon"}""")
        val box = ShadowDialog.getLatestDialog() as DialogOpeningBox
        assertEquals("500 BC", box.findViewById<TextView>(R.id.boxCost)!!.text.toString())
        box.dismiss()
        settle()
    }
}
