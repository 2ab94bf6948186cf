package com.norvavex.bronline.game.gui.electric

import android.os.Looper
import android.view.View
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.gui.electric.ui.ElectricChargeFragment
import com.norvavex.bronline.game.gui.electric.ui.ElectricHostFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.junit.After

@RunWith(RobolectricTestRunner::class)
class ElectricHostFragmentTest {
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun sent() = JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" }

    @After
    fun tearDown() = ShadowChoreographer.setPaused(false)

    @Test
    fun engineOpensTheChargeGameAttachStartsTheHandRaisesHoldsAndAFullChargeCloses() {
        // The endless pulses: frames at their time on the looper's clock, as in the start.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(261, """{"mg":1,"hi":[{}]}""")
        idle()
        JNILib.sent.clear()
        val host = activity.supportFragmentManager.findFragmentByTag("261") as ElectricHostFragment
        val game = host.childFragmentManager.fragments.single() as ElectricChargeFragment
        val bar = game.binding.pbRaiseCharge

        // The hand is no use before the attach; the attach starts the game.
        game.binding.ivRaiseChargeHand.performClick()
        game.binding.btnRaiseChargeAttach.performClick()
        idle()
        assertEquals(listOf("261 {\"s\":1}"), sent())
        assertEquals(View.VISIBLE, game.binding.ivRaiseChargeHand.visibility)
        assertEquals(0, bar.progress)

        // The hand raises the bar; past the marker the charge runs and the hand holds it.
        game.binding.ivRaiseChargeHand.performClick()
        repeat(50) { if (host.viewModel.chargeState.value.stage != 3) idle(100) }
        assertEquals(3, host.viewModel.chargeState.value.stage)
        assertTrue(bar.progress >= 35)
        game.binding.ivRaiseChargeHand.performClick()
        val held = bar.progress
        idle(1000)
        assertEquals(held, bar.progress)

        // Let go, the bar fills: the screen tells the engine and goes.
        game.binding.ivRaiseChargeHand.performClick()
        repeat(100) { if (sent().size < 2) idle(100) }
        idle()
        assertEquals(listOf("261 {\"s\":1}", "261 {\"c\":1}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("261"))
    }
}
