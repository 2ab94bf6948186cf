/*
 * Runs the legacy audio dialog end to end on a Robolectric activity. The engine's channel-9
 * packets open the dialog and fill its two pages, and the player's clicks on those pages must come
 * back to the engine as channel-9 messages. settle() moves the main looper's clock between steps,
 * and rows() and state() read a page's list and status text. JNILib.sent is cleared after setup,
 * so the final check sees only the messages sent during the test.
 */
package com.norvavex.bronline.game.gui.legacy

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.res.ViewIds
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LegacyAudioDialogTest {
    /**
     * Ten idles of 300 ms move the looper's clock 3 s ahead, so delayed posts run as well as
     * immediate ones.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }

    /**
     * Every child of the page's list must be a TextView, or the cast fails.
     */
    private fun View.rows(): List<String> = requireViewById<LinearLayout>(ViewIds.br_audio_page_list).let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    private fun View.state() = requireViewById<TextView>(ViewIds.br_audio_page_state).text.toString()

    @Test
    fun engineOpensTheDialogFillsBothPagesAndThePlayersActionsReachIt() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        settle()
        JNILib.sent.clear()
        // An empty packet on channel 9 is enough to open the dialog under the tag "dialog".
        JNIJSONTransport.receiveJson(9, "{}")
        settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as LegacyAudioDialog
        assertTrue(dialog.isShowing2())
        val adapter = dialog.viewPager.adapter as LegacyAudioPagerAdapter
        // requireView() throws unless settle() has already created both pages' views; these views
        // are read live by later assertions.
        val library = (adapter.getItem(0) as BaitProgressContent).requireView()
        val radio = (adapter.getItem(1) as BaitProgressContent).requireView()

        // The library's tracks come under "r<i>"; only the volume's low byte is kept (300 is 44).
        JNIJSONTransport.receiveJson(9, """{"t":0,"nu":2,"p":1,"b":300,"a":1,"e":1,"n":"Library","r0":"Song A","r1":"Song B"}""")
        settle()
        assertEquals(listOf("Song A", "Song B"), library.rows())
        assertEquals("Playing, volume 44", library.state())

        // The radio's names come under "m<i>", its numbers under "r<i>"; the library then stops playing.
        JNIJSONTransport.receiveJson(9, """{"t":1,"nu":1,"p":0,"b":50,"s":1,"a":2,"e":1,"n":"Radio","m0":"Rock FM","r0":120}""")
        settle()
        assertEquals(listOf("Rock FM (120)"), radio.rows())
        assertEquals("Stopped, volume 44", library.state())
        assertEquals(View.VISIBLE, radio.requireViewById<View>(ViewIds.br_audio_page_search_group).visibility)
        assertEquals(View.GONE, library.requireViewById<View>(ViewIds.br_audio_page_search_group).visibility)

        // Tab select, row tap, search, stop and close each send one message, so the expected list
        // below follows this order: tab index 1 gives {"t":1,"b":1}, and the close gives {"t":0}.
        dialog.tabLayout.getTabAt(1)!!.select()
        radio.requireViewById<LinearLayout>(ViewIds.br_audio_page_list).getChildAt(0).performClick()
        radio.requireViewById<EditText>(ViewIds.br_audio_page_search).setText("jazz")
        radio.requireViewById<View>(ViewIds.br_audio_page_search_button).performClick()
        radio.requireViewById<View>(ViewIds.br_audio_page_stop).performClick()
        dialog.requireView().requireViewById<View>(ViewIds.br_audio_close).performClick()
        settle()
        // Channel 38 is filtered out because other jobs of the activity send on it on their own
        // time.
        assertEquals(
            listOf(
                "9 {\"t\":1,\"b\":1}", "9 {\"t\":2,\"a\":1,\"b\":0}", "9 {\"t\":2,\"a\":3,\"b\":8,\"s\":\"jazz\"}",
                "9 {\"t\":2,\"a\":2,\"b\":0}", "9 {\"t\":0}"
            ),
            JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" }
        )
        // The close both removes the fragment from the manager and makes isShowing2() false.
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
        assertFalse(dialog.isShowing2())
    }
}
