/*
 * Opens the car radial menu with an empty JSON on channel 181 and clicks its views directly by id.
 * Each click sends a {"t":n} reply on 181. Some items leave the item panel visible, others hide
 * it, and the open button shows it again. The close button finally removes the fragment.
 */
package com.norvavex.bronline.game.gui.radialmenuforcar

import android.os.Looper
import android.view.View
import app.ui.ComposeSemantics
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RadialMenuCarTest {
    @Test
    fun engineOpensTheMenuItsButtonsSendTheirCodesAndSomeHideIt() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(181, "{}")
        shadowOf(Looper.getMainLooper()).idle()
        val root = (activity.supportFragmentManager.findFragmentByTag("181") as RadialMenuCar).requireView()
        // Clicks the view with the given id inside the fragment's root view.
        fun click(id: Int) = root.findViewById<View>(id)!!.performClick()
        val items = root.findViewById<View>(R.id.radial_menu_car_items)!!

        JNILib.sent.clear()
        // Item 3 sends 3 and leaves the panel visible; item 9 sends 9 and hides it.
        click(R.id.radial_menu_car_item_3)
        assertEquals(View.VISIBLE, items.visibility)
        click(R.id.radial_menu_car_item_9)
        assertEquals(View.GONE, items.visibility)
        // The open button sends 19 of its own, as the expected list shows.
        click(R.id.radial_menu_car_open)
        assertEquals(View.VISIBLE, items.visibility)
        click(R.id.radial_menu_car_item_10)
        assertEquals(View.GONE, items.visibility)
        // No looper run is needed before this check, since the replies are already recorded when
        // the clicks return; entries with first element 38 are excluded.
        assertEquals(listOf(3, 9, 19, 10).map { """181 {"t":$it}""" }, JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })

        click(R.id.radial_menu_car_close)
        // The fragment's removal only shows after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("181"))
    }
}
