/*
 * Checks the faction store, whose items come from an archive folder in the test resources: the
 * engine.archive property points there before the activity is built, and an empty packet on id 292
 * opens the store. Rows are laid out by hand and read by child position; the first tap on a row
 * only chooses it, and the second sends a buy with the item's id.
 */
package com.norvavex.bronline.game.gui.fractions

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FractionsFragmentTest {
    /**
     * The folder holding fractionMenuStore.json is taken as the whole archive.
     */
    private val archive = File(javaClass.getResource("/engine-archive/fractionMenuStore.json")!!.toURI()).parentFile

    @After
    fun tearDown() {
        // Cleared so later tests don't read this archive.
        System.clearProperty("engine.archive")
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun theStoreShowsTheArchiveItemsAndASecondTapBuys() {
        // Set before the activity is built, so the archive is in place from the start.
        System.setProperty("engine.archive", archive.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        // The packet is empty; the rows come from the archive, not from it.
        JNIJSONTransport.receiveJson(292, "{}")
        settle()
        val list = (activity.supportFragmentManager.findFragmentByTag("292") as FractionsFragment).binding.fractionsShopList
        // Laid out by hand so its rows exist as children.
        list.measure(1000, 1000); list.layout(0, 0, 1000, 1000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
        // In each row child 1 is the title and child 0 the image.
        assertEquals(listOf("Armour", "Supply box"), rows.map { (it.getChildAt(1) as TextView).text.toString() })
        // The model is drawn by the engine; a box (type 3) shows the box icon instead.
        assertTrue((rows[0].getChildAt(0) as ImageView).drawable is BitmapDrawable)
        JNILib.sent.clear()
        rows[1].performClick()
        // The first tap sends nothing on 292.
        assertEquals(emptyList<String>(), JNILib.sent.filter { it.first == 292 }.map { it.second.toString() })
        rows[1].performClick()
        // The second tap on the same row sends t 1 with its item id.
        assertEquals(listOf("292 {\"t\":1,\"id\":42}"), JNILib.sent.filter { it.first == 292 }.map { "${it.first} ${it.second}" })
    }
}
