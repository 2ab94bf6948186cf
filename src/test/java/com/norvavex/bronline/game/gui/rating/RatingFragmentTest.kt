/*
 * Opens the rating screen from a channel 293 JSON and reads the texts in its Compose semantics
 * tree. It checks the title, the player's own place, the header row and each line's cells in
 * order. Clicking the first clickable node must send {"c":1} and remove the fragment. The sent log
 * is cleared after the activity settles and before the JSON, so start-up messages stay out of the
 * final comparison.
 */
package com.norvavex.bronline.game.gui.rating

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RatingFragmentTest {
    /**
     * Ten 100 ms steps, a full second of virtual time, twice what the other screens' settle
     * helpers run.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Texts of a node and all its descendants, in pre-order.
     */
    private fun SemanticsNode.texts(): List<String> = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun engineOpensTheRatingItsTableShowsAndTheBackButtonClosesIt() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNILib.sent.clear()
        JNIJSONTransport.receiveJson(293, """{"h":"Race rating","m":2,"l":[{"n":"Ann","p":500,"g":"1000 BC"},{"n":"Bob","p":300,"s":4}]}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("293") as RatingFragment
        // A function rather than a value, so each call reads the semantics tree as it stands at
        // that moment.
        fun root() = ((screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = root().texts()
        // The title, the player's own place under it, the header (its third cell the screen's
        // default) and the lines: place, nick, points, and the reward or, without one, the server.
        assertTrue(texts.toString(), texts.containsAll(listOf("Race rating", "2", "Place", "Nickname", "Title third column", "Prize")))
        // Everything after the "Prize" header. Ann has a reward "g", so it fills her fourth cell;
        // Bob has none, so his "s" of 4 is shown instead. Places 1 and 2 follow list order.
        assertEquals(listOf("1", "Ann", "500", "1000 BC", "2", "Bob", "300", "4"), texts.dropWhile { it != "Prize" }.drop(1))

        // The back button is the first clickable node in tree order.
        root().all().first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("293 {\"c\":1}"), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })
        assertNull(activity.supportFragmentManager.findFragmentByTag("293"))
    }
}
