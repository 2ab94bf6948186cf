/*
 * Drives the games screen through the activity: a packet on id 180 opens it, the list is laid out
 * by hand and its rows are read, a row click sends the pick and fills the top table and the own
 * line, a later packet replaces the table, and close sends {"c":1} and removes the fragment.
 * Messages on id 38 are left out whenever the sent list is read.
 */
package com.norvavex.bronline.game.gui.entertainmentsystem

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.ui.ComposeSemantics
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.gui.entertainmentsystem.ui.EntertainmentSystemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EntertainmentSystemFragmentTest {
    /**
     * Advances the main looper's clock by 500 ms in five steps, running what falls due on the way.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** The own line is built on a worker thread. */
    private fun settleUntil(done: () -> Boolean) {
        // Up to 50 rounds of a 20 ms sleep and a settle, returning once done holds; the sleep
        // gives the worker thread wall-clock time, which the looper's clock does not.
        repeat(50) { if (done()) return; Thread.sleep(20); settle() }
    }

    @Test
    fun engineOpensTheGamesAPickShowsItsTopAndGoesToTheEngineAndCloseGoes() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        // Lists are by game index: p the player counts, pa the active flags, yt and yg yesterday's
        // points and players; t1 is the table of game 1.
        JNIJSONTransport.receiveJson(180, """{"p":[3,0,5,1,2,4],"pa":[0,1,0,0,0,0],"t1":[{"n":"Best","p":300}],"yt":[0,80,0,0,0,0],"yg":[0,6,0,0,0,0]}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("180") as EntertainmentSystemFragment
        val list = screen.binding.listWithGames
        // Measured and laid out by hand so that its rows exist as children to be read.
        list.measure(1000, 2000); list.layout(0, 0, 1000, 2000)
        val rows = list.children.toList()
        fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
        assertEquals(listOf("Game 1", "Game 2", "Game 3", "Game 4", "Game 5", "Game 6"), rows.map { it.text(R.id.entertainment_game_name) })
        // Row 2 reads 5 from index 2 of p.
        assertEquals("Players: 5", rows[2].text(R.id.entertainment_game_players))
        // pa gives 0 for game 0 and 1 for game 1: invisible, then visible.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), rows.take(2).map { it.findViewById<View>(R.id.entertainment_game_active)!!.visibility })

        JNILib.sent.clear()
        rows[1].performClick()
        val myTop = screen.binding.root.findViewById<TextView>(R.id.entertainment_system_my_top)!!
        settleUntil { myTop.text.isNotEmpty() }
        assertEquals(listOf("""180 {"t":1,"g":1}"""), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })
        val top = screen.binding.root.findViewById<TextView>(R.id.entertainment_system_top)!!
        // A table line is name, points and "-", split by two spaces.
        assertEquals("Best  300  -", top.text.toString())
        // The own line reads yesterday's points and players of the picked game.
        assertEquals("  80  6", myTop.text.toString())

        // A later table of the picked game shows at once; another game's leaves it.
        JNIJSONTransport.receiveJson(180, """{"t1":[{"n":"New","p":500},{"n":"Best","p":300}],"t2":[{"n":"Other","p":1}]}""")
        // The new t1 replaces the table of the picked game 1; t2 belongs to game 2 and is not
        // shown.
        settle()
        assertEquals("New  500  -\nBest  300  -", top.text.toString())

        JNILib.sent.clear()
        screen.binding.root.findViewById<View>(R.id.entertainment_system_close)!!.performClick()
        settle()
        assertEquals(listOf("""180 {"c":1}"""), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })
        // The fragment is tagged with its engine id, so none under "180" means the screen closed.
        assertNull(activity.supportFragmentManager.findFragmentByTag("180"))
    }
}
