/*
 * Applies each GasState from the fragment's view model to its layout. When gas is on, it fades in
 * the gas animation, starts the pipe animations and removes their click listeners, plays a sound
 * and closes the in-app view. It then writes the three plot counts and reveals pipe pieces for
 * counts 0 or 1. Once every plots value is true, it tells the view model. The whole sequence
 * reruns on each emission.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import app.res.SoundEffect
import app.ui.helpers.AnimatedDrawableHelper
import model.GasState
import kotlinx.coroutines.flow.FlowCollector
import android.view.View

class GasStateCollector(private val fragment: UIGasmanGame6Fragment) : FlowCollector<GasState> {
    override suspend fun emit(value: GasState) = with(fragment) {
        if (value.isGasOn()) {
            binding.ivAnimationGas.animate().apply {
                duration = 1000L
                alpha(1f)
                start()
            }

            listOf(
                binding.ivCornerPipeTopPlot1,
                binding.ivStraightPipeMiddlePlot2,
                binding.ivStraightPipeMiddlePlot1,
                binding.ivTeePipeBotPlot2,
                binding.ivTeePipeBotPlot1,
                binding.ivTeeStaticPipe1,
                binding.ivCornerStaticPipe1,
                binding.ivCornerStaticPipe2,
                binding.ivCornerStaticPipe3
            ).forEach {
                AnimatedDrawableHelper.startAnimations(it)
                // Without a click listener, these pipes no longer react to taps while gas flows.
                it.setOnClickListener(null)
            }

            soundPlayer.play(SoundEffect.sfx_job_gasman_minigame_gas_on)

            inAppViewManager.close()
        }

        binding.tvTopPlot.text = value.topPlot.toString()
        // Pieces are only ever made visible here, never hidden, so a revealed piece stays shown
        // whatever later counts arrive.
        if (value.topPlot == 0) binding.ivCornerPipeTopPlot.visibility = View.VISIBLE

        binding.tvMiddlePlot.text = value.middlePlot.toString()
        // Count 0 and count 1 reveal different pieces; any other count changes only the text.
        when (value.middlePlot) {
            0 -> binding.ivStraightPipeMiddlePlot.visibility = View.VISIBLE
            1 -> binding.ivStraightPipeMiddlePlot1.visibility = View.VISIBLE
        }

        binding.tvBotPlot.text = value.botPlot.toString()
        when (value.botPlot) {
            0 -> binding.ivTeePipeBotPlot.visibility = View.VISIBLE
            1 -> binding.ivTeePipeBotPlot1.visibility = View.VISIBLE
        }

        // Notify the view model once every plot is filled.
        if (value.plots.values.all { it }) {
            // all() is true for an empty map, and this call repeats on each later emission while
            // all values stay true.
            viewModel.onAllPlotsFilled()
        }
    }
}
