package com.norvavex.bronline.game.gui.jalrivia

import android.os.Looper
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
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JalriViaFragmentTest {
    private val archive = File(javaClass.getResource("/engine-archive/event.json")!!.toURI()).parentFile

    @After
    fun tearDown() {
        System.clearProperty("engine.archive")
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.text() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { it.text }

    @Test
    fun engineOpensHolidayEventsWithTheEventsGamesAndPlaySendsTheChosenGame() {
        System.setProperty("engine.archive", archive.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(30, "{\"t\":1,\"d\":1}")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("30") as JalriViaFragment
        // Level 1 from the opening JSON: the next level's cost comes from event.json.
        assertEquals(200, screen.viewModel.uiState.value.coinsToUpgrade)
        JNIJSONTransport.receiveJson(30, "{\"t\":5,\"b\":4,\"m\":3}")
        settle()
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        fun nodes() = root.semanticsOwner.unmergedRootSemanticsNode.all()
        assertTrue(nodes().any { it.text() == "Players in queue: 3" })

        // The event's two games, padded to four; Race (id 1) starts selected and playable.
        val clickable = nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        assertEquals(listOf("Race", "Derby", "Play"), clickable.map { it.text() })
        clickable[1].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        val play = nodes().filter { it.config.contains(SemanticsActions.OnClick) }.last()
        assertEquals("Track", play.text())

        JNILib.sent.clear()
        play.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("30 {\"t\":5,\"b\":4,\"id\":2}"), JNILib.sent.map { "${it.first} ${it.second}" })
    }
}
