package com.norvavex.bronline.game.gui.fishing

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
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class BaseFragmentFishingTest {
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun sent() = JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" }

    private val archive = File(javaClass.getResource("/engine-archive/inventory.json")!!.toURI()).parentFile

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        System.clearProperty("engine.archive")
    }

    @Test
    fun engineOpensFishingTheRodCastsPullsLandTheFishAndTheCatchCloses() {
        // The float's endless animation: frames at their time on the looper's clock, as in the start.
        ShadowChoreographer.setPaused(true)
        System.setProperty("engine.archive", archive.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        repeat(10) { idle(100) }
        JNIJSONTransport.receiveJson(260, """{"progressTime":2000,"speed":30,"fishingTime":0,"fish":{"imageType":1,"modelId":1600,"title":"Pike","description":"3 kg"}}""")
        idle()
        JNILib.sent.clear()
        val screen = activity.supportFragmentManager.findFragmentByTag("260") as BaseFragmentFishing
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        fun clickOnly() = root.semanticsOwner.unmergedRootSemanticsNode.all()
            .single { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()

        // The rod button casts and sets the hook; the bar and the pull button take its place.
        clickOnly()
        idle()
        assertEquals(listOf("260 {\"s\":0}"), sent())
        val fishing = (screen.getViewModel() as FishingViewModel)
        assertTrue(fishing.fishingState.value.isCasting)
        // Each pull adds the speed (30 x 1.8): the second lands the fish.
        clickOnly()
        idle(600)
        assertEquals(54, fishing.fishingState.value.progressTotal)
        // The button takes the next click once its spacing (on the wall clock) has passed.
        Thread.sleep(600)
        idle()
        clickOnly()
        idle()
        assertEquals(listOf("260 {\"s\":0}", "260 {\"s\":1}"), sent())
        val texts = root.semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Pike", "Caught: 3 kg")))

        // The catch stays 3 s, then the screen tells the engine and goes.
        idle(3200)
        assertEquals(listOf("260 {\"s\":0}", "260 {\"s\":1}", "260 {\"c\":1}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("260"))
    }
}
