/*
 * Shows the gas-pipe minigame's state on screen while the fragment is at least STARTED. The outer
 * class restarts collection on each STARTED cycle, the nested collector subscribes to the child
 * view model's gasStateFlow, and the emitter applies every GasState to the binding. When gas is
 * on, it animates the pipes, disables their clicks, plays a sound and calls onGasStarted. When
 * every plot state is true, it calls onAllPipesConnected.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.helpers.AnimatedDrawableHelper
import kotlinx.coroutines.flow.FlowCollector
import model.GasState
import app.res.SoundEffect

private class InitObserversCollector2(private val fragment: GasmanGameFragment) {

    suspend operator fun invoke() {
        // repeatOnLifecycle cancels collection whenever the lifecycle drops below STARTED and
        // starts a fresh collector each time it returns, so this call suspends until the lifecycle
        // is destroyed.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            GasmanStateCollector(
                fragment = fragment
            ).invoke()
        }
    }

    private class GasmanStateCollector(private val fragment: GasmanGameFragment) {

        suspend operator fun invoke() {
            fragment
                .gasmanChildViewModel
                .gasStateFlow
                .collect(GasmanStateEmitter(fragment = fragment))
        }

        private class GasmanStateEmitter(private val fragment: GasmanGameFragment) : FlowCollector<GasState> {

            private inline val binding get() = fragment.binding

            override suspend fun emit(gasState: GasState) {
                // This block runs for every emission with isGasOn true, not just the first, so the
                // fade, sound and onGasStarted repeat on each such state.
                if (gasState.isGasOn) {
                    // Fades the gas overlay to fully opaque over 1000 ms.
                    binding
                        .ivAnimationGas
                        .animate()
                        .setDuration(1000)
                        .alpha(1f)
                        .start()

                    // Once the gas flows, the pipes are no longer interactive
                    listOf(
                        binding.ivCornerPipeTopPlot2,
                        binding.ivCornerPipeTopPlot1,
                        binding.ivStraightPipeMiddlePlot1,
                        binding.ivTeePipeBotPlot2,
                        binding.ivStraightStaticPipe1,
                        binding.ivCornerStaticPipe1,
                        binding.ivCornerStaticPipe2,
                        binding.ivStraightStaticPipe2,
                        binding.ivCornerStaticPipe3
                    ).forEach { imageView ->
                        AnimatedDrawableHelper.startAnimations(imageView)
                        imageView.setOnClickListener(null)
                    }

                    fragment
                        .jniActivityViewModel
                        .playSound(SoundEffect.sfx_job_gasman_minigame_gas_on)

                    fragment.viewModel.onGasStarted()
                }

                // Pipe views are only ever made VISIBLE here, never hidden, so topPlotState 0
                // followed by 1 leaves both ivCornerPipeTopPlot and ivCornerPipeTopPlot1 shown.
                // Values without a branch update only the text.
                with(binding) {
                    tvTopPlot.text = gasState.topPlotState.toString()
                    if (gasState.topPlotState == 0) {
                        ivCornerPipeTopPlot.visibility = View.VISIBLE
                    } else if (gasState.topPlotState == 1) {
                        ivCornerPipeTopPlot1.visibility = View.VISIBLE
                    } else if (gasState.topPlotState == 2) {
                        ivCornerPipeTopPlot2.visibility = View.VISIBLE
                    }
                    tvMiddlePlot.text = gasState.middlePlotState.toString()
                    if (gasState.middlePlotState == 0) {
                        ivStraightPipeMiddlePlot.visibility = View.VISIBLE
                    }
                    tvBotPlot.text = gasState.botPlotState.toString()
                    if (gasState.botPlotState == 0) {
                        ivTeePipeBotPlot.visibility = View.VISIBLE
                    } else if (gasState.botPlotState == 1) {
                        ivTeePipeBotPlot1.visibility = View.VISIBLE
                    }
                }

                // all on an empty plotStates map returns true, so an empty map also reports all
                // pipes connected, and this repeats on every matching emission.
                if (gasState.plotStates.all { it.value }) {
                    fragment.gasmanChildViewModel.onAllPipesConnected()
                }
            }
        }
    }
}
