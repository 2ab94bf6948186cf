/*
 * Collects gas state from the child view model while the fragment is at least STARTED and applies
 * each state to the fragment's views. The outer invoke starts collection each time the lifecycle
 * enters STARTED and cancels it when the lifecycle drops below. GasStateCollector subscribes to
 * the flow, and GasStateEmitter handles each value. On a gas-on state it fades in the gas
 * animation, starts the pipe animations, removes their click listeners, plays a sound and notifies
 * the view model. For every state it then updates the plot counters, reveals pipes, and reports
 * when all plots are connected.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.helpers.AnimatedDrawableHelper
import com.norvavex.bronline.R
import gasman.GasState
import kotlinx.coroutines.flow.FlowCollector

class InitObserversCollector(private val fragment: UIGasmanGame3Fragment) {

    suspend operator fun invoke() {
        // Suspends until the lifecycle is destroyed, so the caller must run this inside a
        // coroutine it can leave suspended.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A fresh collector is built on every restart.
            GasStateCollector(fragment).invoke()
        }
    }

    class GasStateCollector(private val fragment: UIGasmanGame3Fragment) {

        suspend operator fun invoke() {
            // collect suspends until the flow completes or the coroutine is cancelled.
            fragment.gasmanChildViewModel.getState().collect(
                GasStateEmitter(fragment)
            )
        }

        class GasStateEmitter(private val fragment: UIGasmanGame3Fragment) : FlowCollector<GasState> {

            override suspend fun emit(value: GasState) {
                // Checked on every emission, so repeated gas-on states replay the fade, sound and
                // onGasTurnedOn each time.
                if (value.isGasOn) {
                    with(fragment.binding) {
                        ivAnimationGas.animate().apply {
                            // A 1000 ms fade up to full opacity.
                            setDuration(1000L)
                            alpha(1f)
                            start()
                        }
                        // Pipes stay animated and can no longer be rotated once the gas is on
                        listOf(
                            ivCornerPipeTopPlot3,
                            ivStraightPipeMiddlePlot1,
                            ivTeePipeBotPlot2,
                            ivTeePipeBotPlot1,
                            ivCornerStaticPipe1,
                            ivCornerStaticPipe2,
                            ivStraightStaticPipe1,
                            ivTeeStaticPipe1,
                            ivCornerStaticPipe3,
                            ivStraightStaticPipe2
                        ).forEach {
                            AnimatedDrawableHelper.startAnimations(it)
                            it.setOnClickListener(null)
                        }
                        fragment.jniActivityViewModel.playSound(R.raw.sfx_job_gasman_minigame_gas_on)
                        fragment.viewModel.onGasTurnedOn()
                    }
                }
                // Runs for every state, whether or not the gas is on.
                with(fragment.binding) {
                    tvTopPlot.text = value.topPlot().toString()
                    // Views are only ever made visible here, never hidden. For example, topPlot 1
                    // reveals ivCornerPipeTopPlot1, and values outside 0 to 2 reveal nothing.
                    when (value.topPlot()) {
                        0 -> ivCornerPipeTopPlot.visibility = View.VISIBLE
                        1 -> ivCornerPipeTopPlot1.visibility = View.VISIBLE
                        2 -> ivCornerPipeTopPlot2.visibility = View.VISIBLE
                    }
                    tvMiddlePlot.text = value.middlePlot().toString()
                    if (value.middlePlot() == 0) {
                        ivStraightPipeMiddlePlot.visibility = View.VISIBLE
                    }
                    tvBotPlot.text = value.botPlot().toString()
                    when (value.botPlot()) {
                        0 -> ivTeePipeBotPlot.visibility = View.VISIBLE
                        1 -> ivTeePipeBotPlot1.visibility = View.VISIBLE
                    }
                    // all returns true for an empty map, and the call repeats on every emission
                    // while every plot stays true.
                    if(value.plotStates().values.all{ it }){
                        fragment.gasmanChildViewModel.onAllPlotsConnected()
                    }
                }
            }
        }
    }
}
