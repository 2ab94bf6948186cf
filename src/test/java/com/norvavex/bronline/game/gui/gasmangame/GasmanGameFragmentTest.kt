/*
 * Exercises the gas-pipe puzzle: a packet on id 161 opens the game, which at once sends {"t":2}.
 * Pieces are dragged from their plots to drop areas by dispatching drag events through the
 * binding's root, and each tap on a filled area turns its piece a quarter turn. The child view
 * model keeps offset, count and step and a flag per piece of whether it is turned right; once
 * every placed piece is right the gas runs, taps stop turning, and when the gas has played out the
 * screen sends {"g":1} and then {"t":3}. Other tests push colours into the view model state and
 * open the loading screen on 163.
 */
package com.norvavex.bronline.game.gui.gasmangame

import android.graphics.Color
import android.os.Looper
import android.view.DragEvent
import android.view.View
import android.widget.ImageView
import com.norvavex.bronline.databinding.FragmentGasmanGameBinding
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.gui.gasmangame.ui.GasmanGameFragment
import com.norvavex.bronline.game.gui.gasmangame.ui.GasmanLoadingFragment
import gasmanstate.GasManState
import java.time.Duration
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.DragEventBuilder

@RunWith(RobolectricTestRunner::class)
class GasmanGameFragmentTest {
    /**
     * Sent messages are cleared before the packet, so the opening message is the first recorded;
     * the game fragment is found by type, not by tag.
     */
    private fun openScreen(json: String = "{}"): GasmanGameFragment {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        JNILib.sent.clear()
        JNIJSONTransport.receiveJson(161, json)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<GasmanGameFragment>().single()
    }

    /** What the screen sent to the engine (the activity's own messages left aside). */
    private fun sent() = JNILib.sent.filter { it.first == 161 }.map { "${it.first} ${it.second}" }

    /** Drags [piece] and drops it on [area], as the framework hands the drag to the screen's view. */
    private fun GasmanGameFragment.drop(piece: ImageView, area: ImageView): Boolean {
        // Each event carries the piece as local state and a point 1 px inside the area's top-left
        // corner.
        fun event(action: Int) = DragEventBuilder.newBuilder().setAction(action)
            .setX(area.left + 1f).setY(area.top + 1f).setLocalState(piece).build()
        val root = binding().root
        root.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED))
        // Started, drop and ended go in that order; the result is the drop's answer, true when the
        // area took the piece.
        return root.dispatchDragEvent(event(DragEvent.ACTION_DROP)).also { root.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENDED)) }
    }

    private fun GasmanGameFragment.tap(area: ImageView, times: Int) {
        repeat(times) { area.performClick() }
        // One idle after all taps runs what they posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun engineOpensTheGameAndAPieceDroppedAndTurnedRightIsConnected() {
        // i 1 sets isSpecial, and p is kept as the items.
        val screen = openScreen("""{"i":1,"p":[4,7]}""")
        val b = screen.binding() as FragmentGasmanGameBinding
        assertEquals(listOf("161 {\"t\":2}"), sent())
        assertTrue(screen.viewModel.uiState.value.isSpecial)
        assertEquals(listOf(4, 7), screen.viewModel.uiState.value.items)
        // The fragment is found by its own container id.
        assertSame(screen, screen.parentFragmentManager.findFragmentById(screen.id))
        assertEquals(View.VISIBLE, b.ivCornerPipeTopPlot3.visibility)
        assertTrue(b.ivCornerPipeTopPlot3.drawable != null)
        val game = screen.gasmanChildViewModel
        // The start is offset 3, count 1, step 1, with five pieces flagged.
        assertEquals(listOf(3, 1, 1), game.uiState.value.let { listOf(it.offset, it.count, it.step) })
        assertEquals(5, game.uiState.value.viewFlags.size)

        // The top plot's corner piece onto the first corner area: it leaves the plot, turned wrong.
        assertTrue(screen.drop(b.ivCornerPipeTopPlot3, b.ivCornerDropArea1))
        assertEquals(View.INVISIBLE, b.ivCornerPipeTopPlot3.visibility)
        // One drop takes offset from 3 to 2; the flags are keyed by the piece's view and stay
        // false while it is turned wrong.
        assertEquals(2, game.uiState.value.offset)
        assertEquals(false, game.uiState.value.viewFlags[b.ivCornerPipeTopPlot3])

        // A quarter turn a tap, from 180 to the 90 the area accepts.
        screen.tap(b.ivCornerDropArea1, 3)
        // Three quarter turns from 180 go 270, 360, then 450, shown as 90.
        assertEquals(90f, b.ivCornerDropArea1.rotation)
        assertEquals(true, game.uiState.value.viewFlags[b.ivCornerPipeTopPlot3])
        // One piece of five turned right is not enough for the gas.
        assertFalse(game.uiState.value.isGasOn)
    }

    @Test
    fun thePipeColoursOfTheViewModelTintThePiecesAndLeaveTheirImage() {
        val screen = openScreen()
        val b = screen.binding() as FragmentGasmanGameBinding
        // The state is set directly, and executePendingBindings applies it to the views before
        // they are read.
        screen.viewModel._uiState.update { it.copy(vmcUiState = GasManState(guidWayColor = Color.BLUE, iconTubesColor = Color.GREEN, iconPipesColor = Color.GRAY)) }
        shadowOf(Looper.getMainLooper()).idle()
        b.executePendingBindings()
        assertTrue(b.ivCornerPipeTopPlot3.drawable != null)
        // Corner pieces take the pipes colour and tee pieces the tubes colour, keeping their
        // images.
        assertEquals(Color.GRAY, b.ivCornerPipeTopPlot3.imageTintList!!.defaultColor)
        assertEquals(Color.GREEN, b.ivTeePipeMiddlePlot1.imageTintList!!.defaultColor)
    }

    @Test
    fun onlyPiecesOfTheAreasPlotFitAndTheGasRunsOnceAllAreConnected() {
        val screen = openScreen()
        val b = screen.binding() as FragmentGasmanGameBinding
        val game = screen.gasmanChildViewModel
        // A straight piece does not fit a corner area, nor a second piece an occupied area.
        assertFalse(screen.drop(b.ivStraightPipeBotPlot1, b.ivCornerDropArea1))
        assertTrue(screen.drop(b.ivCornerPipeTopPlot1, b.ivCornerDropArea2))
        assertFalse(screen.drop(b.ivCornerPipeTopPlot2, b.ivCornerDropArea2))
        // A refused piece stays visible on its plot.
        assertEquals(View.VISIBLE, b.ivCornerPipeTopPlot2.visibility)

        assertTrue(screen.drop(b.ivCornerPipeTopPlot2, b.ivCornerDropArea3))
        assertTrue(screen.drop(b.ivCornerPipeTopPlot3, b.ivCornerDropArea1))
        assertTrue(screen.drop(b.ivTeePipeMiddlePlot1, b.ivTeePipeDropArea1))
        assertTrue(screen.drop(b.ivStraightPipeBotPlot1, b.ivStraightDropArea1))
        // With all five pieces placed, offset, count and step are all 0.
        assertEquals(listOf(0, 0, 0), game.uiState.value.let { listOf(it.offset, it.count, it.step) })
        screen.tap(b.ivCornerDropArea2, 3)
        screen.tap(b.ivCornerDropArea3, 3)
        // Two of the three corners turned right is still not enough.
        assertFalse(game.uiState.value.isProcessing)
        screen.tap(b.ivCornerDropArea1, 3)
        // The tee and straight pieces are not tapped here; the third corner's turn is the last one
        // needed.
        assertTrue(game.uiState.value.isGasOn)
        assertTrue(game.uiState.value.isProcessing)

        // Once the gas runs the pieces no longer turn.
        screen.tap(b.ivTeePipeDropArea1, 1)
        // The tee keeps the 180 it was dropped with.
        assertEquals(180f, b.ivTeePipeDropArea1.rotation)
        assertTrue(game.uiState.value.isGasOn)

        // The gas played out, the engine hears of it and then of the game's end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        // About 2 s after the gas starts the engine gets g 1, and about 1 s later t 3.
        assertEquals(listOf("161 {\"t\":2}", "161 {\"g\":1}"), sent())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(listOf("161 {\"t\":2}", "161 {\"g\":1}", "161 {\"t\":3}"), sent())
    }

    @Test
    fun engineOpensTheLoadingScreenWhichCountsToAHundredPercent() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        JNIJSONTransport.receiveJson(163, "{}")
        // After 3 s of looper time the count reads 100%.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        val screen = activity.supportFragmentManager.findFragmentByTag("163") as GasmanLoadingFragment
        assertEquals("100%", screen.binding.textViewLoadingPercents.text.toString())
    }
}
