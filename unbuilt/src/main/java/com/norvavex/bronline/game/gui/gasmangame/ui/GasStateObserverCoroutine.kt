/*
 * Shows the gasman minigame's state on a fragment's views. observe collects the view model's state
 * flow while the fragment is at least STARTED and passes each state to a private collector that
 * writes to the fragment's binding. When the gas is on, the collector fades in the gas animation,
 * starts the pipe animations, removes their click listeners, plays a sound and stops the gas
 * timer. Every state also updates the three plot counters, shows pipe views for low counts, and
 * tells the view model once every pipe flag is true.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.norvavex.bronline.R
import gasman.GasState
import app.ui.helpers.AnimatedDrawableHelper
import kotlinx.coroutines.flow.FlowCollector

class GasStateObserverCoroutine(private val fragment: UIGasmanGame1Fragment) {

    /**
     * Suspends for as long as collection runs; flowWithLifecycle stops collecting below STARTED
     * and starts again when STARTED is reached.
     */
    suspend fun observe() {
        fragment.viewModel.state
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .collect(GasStateCollector(fragment))
    }

    private class GasStateCollector(
        private val fragment: UIGasmanGame1Fragment
    ) : FlowCollector<GasState> {

        override suspend fun emit(value: GasState) {
            // Runs on every emission with isGasOn true, so repeated gas-on states repeat the
            // animation, the sound and the timer stop.
            if (value.isGasOn) {
                val binding = fragment.binding
                binding.ivAnimationGas.animate()
                    .setDuration(1000)
                    .alpha(1f)
                    .start()
                val corners = listOf(
                    binding.ivStaticCorner1,
                    binding.ivStaticCorner2,
                    binding.ivStaticStraightPlot1,
                    binding.ivStaticStraightPlot2,
                    binding.ivStaticStraightPlot3,
                    binding.ivStaticStraightPlot4,
                    binding.ivStaticTeePipeLong,
                    binding.ivStraightPipeTopPlot1,
                    binding.ivStraightPipeTopPlot2,
                    binding.ivCornerPipeMiddlePlot1,
                    binding.ivCornerPipeMiddlePlot2,
                    binding.ivCornerPipeMiddlePlot3
                )
                // Pipes can no longer be turned once the gas is on
                corners.forEach {
                    AnimatedDrawableHelper.startAnimations(it)
                    it.setOnClickListener(null)
                }

                fragment.soundPlayer.play(R.raw.sfx_job_gasman_minigame_gas_on)
                fragment.gasTimer.stop()
            }
            val binding = fragment.binding
            binding.tvTopPlot.text = value.topPlot.toString()
            // A topPlot of 0 or 1 reveals one pipe view; other values leave visibility unchanged,
            // and nothing here hides a view again.
            when (value.topPlot) {
                0 -> binding.ivStraightPipeTopPlot.visibility = View.VISIBLE
                1 -> binding.ivStraightPipeTopPlot1.visibility = View.VISIBLE
            }

            binding.tvMiddlePlot.text = value.middlePlot.toString()
            // Works like the top plot, with cases 0 to 2.
            when (value.middlePlot) {
                0 -> binding.ivCornerPipeMiddlePlot.visibility = View.VISIBLE
                1 -> binding.ivCornerPipeMiddlePlot1.visibility = View.VISIBLE
                2 -> binding.ivCornerPipeMiddlePlot2.visibility = View.VISIBLE
            }

            // The bottom count only updates its text.
            binding.tvBotPlot.text = value.botPlot.toString()
            // all returns true for an empty map, so an empty pipeStates also calls
            // onAllPipesConnected, and it is called again on each matching emission.
            if(value.pipeStates.values.all { it } ) {
                fragment.viewModel.onAllPipesConnected()
            }
        }
    }
}
