/*
 * Opens five small family screens, each from its own engine id between 294 and 299, through one
 * helper that builds the activity, delivers the packet, runs the looper, clears the sent messages
 * and returns the fragment's view. Each test then reads the fields filled from the packet and
 * clicks controls, checking the messages sent back on the same id in click order. The shop and the
 * loader also check which models are asked of the GameRender singleton and that the images end as
 * bitmaps.
 */
package com.norvavex.bronline.game.gui.familysystem

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ComposeSemantics
import com.norvavex.bronline.R
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FamilySystemTest {
    /**
     * Clearing after the idle leaves only messages caused by the test's clicks; the fragment is
     * found by its id as a tag, and the !! fails the test when no screen opened.
     */
    private fun open(id: Int, json: String): View {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(id, json)
        shadowOf(Looper.getMainLooper()).idle()
        JNILib.sent.clear()
        return activity.supportFragmentManager.findFragmentByTag(id.toString())!!.requireView()
    }

    /**
     * Keeps only messages on the screen's own id, so the activity's traffic on other ids is
     * dropped.
     */
    private fun sent(id: Int) = JNILib.sent.filter { it.first == id }.map { "${it.first} ${it.second}" }

    @Test
    fun familyScreenShowsTheNameAndItsHeaderAndMenuReachTheEngine() {
        val root = open(294, """{"n":"Corleone"}""")
        val header = root.findViewById<TextView>(R.id.family_screen_header)!!
        assertEquals("Corleone", header.text.toString())
        header.performClick()
        root.findViewById<View>(R.id.family_screen_menu)!!.performClick()
        // The header sends t 0 and the menu t 1.
        assertEquals(listOf("""294 {"t":0}""", """294 {"t":1}"""), sent(294))
    }

    @Test
    fun ownerScreenSendsTheGroupAndTheOwner() {
        val root = open(295, """{"o":"Vito"}""")
        root.findViewById<View>(R.id.family_owner_group)!!.performClick()
        val owner = root.findViewById<TextView>(R.id.family_owner_name)!!
        assertEquals("Vito", owner.text.toString())
        owner.performClick()
        // The group sends t 0 and the owner's name t 1.
        assertEquals(listOf("""295 {"t":0}""", """295 {"t":1}"""), sent(295))
    }

    @Test
    fun shopShowsEngineDrawnModelsAndBuysAnItemWithItsWarehouseAndDiamondPrice() {
        // requested is a list on the shared GameRender instance, cleared so requests from earlier
        // tests don't count.
        GameRender.getInstance().requested.clear()
        // Both items share model 411; only the first has a warehouse and the diamond flag.
        val root = open(296, """{"i":[{"id":4,"name":"Boat","price":900,"model":411,"warehouse":2,"diamond":true},{"id":5,"name":"Flag","price":50,"model":411}]}""")
        // A second idle runs work posted while the screen was opening before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        val items = root.findViewById<LinearLayout>(R.id.family_shop_items)!!
        assertEquals(2, items.childCount)
        // The second row of the same model is drawn from the cache, not asked of the engine again.
        assertEquals(listOf(411), GameRender.getInstance().requested.toList())
        assertNotNull((items.getChildAt(0).findViewById<ImageView>(R.id.family_shop_item_image)!!.drawable as BitmapDrawable).bitmap)

        items.getChildAt(0).performClick()
        items.getChildAt(1).performClick()
        root.findViewById<View>(R.id.family_shop_refresh)!!.performClick()
        // A buy sends t 1 with the id, adding w and d only for an item that has them (diamond true
        // becomes d 1); refresh sends t 0.
        assertEquals(listOf("""296 {"t":1,"id":4,"w":2,"d":1}""", """296 {"t":1,"id":5}""", """296 {"t":0}"""), sent(296))
        // The chosen field shows the last item clicked.
        assertEquals("Flag", root.findViewById<TextView>(R.id.family_shop_chosen)!!.text.toString())
    }

    @Test
    fun detailAndFuelScreensSendTheirButtons() {
        // Each open builds a new activity, so the two screens don't share one.
        val detail = open(297, """{"d":"Founded 2020"}""")
        assertEquals("Founded 2020", detail.findViewById<TextView>(R.id.family_detail_text)!!.text.toString())
        detail.findViewById<View>(R.id.family_detail_button)!!.performClick()
        assertEquals(listOf("""297 {"t":1}"""), sent(297))

        val fuel = open(298, """{"f":"120 L"}""")
        assertEquals("120 L", fuel.findViewById<TextView>(R.id.family_fuel_value)!!.text.toString())
        fuel.findViewById<View>(R.id.family_fuel_button)!!.performClick()
        assertEquals(listOf("""298 {"t":1}"""), sent(298))
    }

    @Test
    fun loaderShowsTheModelTheEngineDraws() {
        GameRender.getInstance().requested.clear()
        val root = open(299, """{"m":77}""")
        // Model 77 is asked of the engine exactly once while the loader opens.
        assertEquals(listOf(77), GameRender.getInstance().requested.toList())
        assertTrue(root.findViewById<ImageView>(R.id.family_loader_image)!!.drawable is BitmapDrawable)
    }
}
