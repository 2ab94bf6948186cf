/*
 * Opens the players list from a channel 283 JSON of three players and works through its view
 * binding. Typing a search narrows the adapter, and clicking a row sends that player's id. A timer
 * then asks the engine for the list again. Clearing the search restores all rows.
 */
package com.norvavex.bronline.game.gui.playerslist

import android.os.Looper
import android.view.View
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GUIPlayersListTest {
    /**
     * Five steps of ms each, so settle(1000) advances 5 s of virtual time, enough for the
     * repeating request.
     */
    private fun settle(ms: Long = 100) = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) }

    @Test
    fun engineOpensListSearchNarrowsItTapAndRefreshGoToEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(283, """{"p":[{"id":3,"n":"Anna"},{"id":7,"n":"Bob"},{"id":9,"n":"Bobby"}]}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("283") as GUIPlayersList
        val b = screen.binding
        assertEquals("Online: 3", b.playersListValuePlayers.text.toString())

        // "bob" keeps Bob and Bobby and drops Anna, so the match ignores case.
        b.searchView.setText("bob")
        settle()
        assertEquals(View.VISIBLE, b.iconClearSearchText.visibility)
        // Measure and layout are forced so the RecyclerView binds view holders that
        // findViewHolderForAdapterPosition can return.
        b.playersList.measure(0, 0)
        b.playersList.layout(0, 0, 400, 400)
        assertEquals(2, b.playersList.adapter!!.itemCount)
        JNILib.sent.clear()
        // Position 1 of the filtered list is Bobby, hence id 9 in the reply.
        b.playersList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The list is asked again every 5 s while shown.
        settle(1000)
        assertEquals(listOf("283 {\"t\":1,\"id\":9}", "283 {\"t\":0}"), JNILib.sent.filter { it.first == 283 }.map { "${it.first} ${it.second}" })

        b.iconClearSearchText.performClick()
        settle()
        assertEquals(View.INVISIBLE, b.iconClearSearchText.visibility)
        assertEquals(3, b.playersList.adapter!!.itemCount)
        // The online count stays 3 while filtering, so it follows the engine's list rather than
        // the search.
        assertEquals("Online: 3", b.playersListValuePlayers.text.toString())
    }
}
