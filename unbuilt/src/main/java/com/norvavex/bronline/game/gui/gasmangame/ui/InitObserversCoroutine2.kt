package com.norvavex.bronline.game.gui.gasmangame.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norvavex.bronline.databinding.GasmanGame2Binding
import app.ui.helpers.AnimatedDrawableHelper
import kotlinx.coroutines.flow.FlowCollector
import model.GasState
import res.R

/**
 * Keeps the gas minigame views in step with the view model's gas state, and collects that state
 * only while the fragment is at least STARTED.
 */
internal class InitObserversCoroutine2(
    private val fragment: GasmanGameFragment2
) {
    suspend fun run() {
        // repeatOnLifecycle starts the block each time the lifecycle reaches STARTED and cancels
        // it when the lifecycle falls below STARTED, so no view is touched while the fragment is
        // stopped.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            GasStateCollectCoroutine(fragment).run()
        }
    }

    private class GasStateCollectCoroutine(
        private val fragment: GasmanGameFragment2
    ) {
        suspend fun run() {
            fragment.viewModel()
                .gasState()
                .collect(GasStateEmitter(fragment))
        }

        private class GasStateEmitter(
            private val fragment: GasmanGameFragment2
        ) : FlowCollector<GasState> {
            override suspend fun emit(value: GasState) {
                // This branch runs on every emission where gas is on, not just the first one: it
                // fades in the gas image over 1000 ms, animates the ten pipes, plays the sound and
                // stops the timer.
                if (value.isGasOn()) {
                    val gmB = fragment.binding() as GasmanGame2Binding
                    gmB.ivAnimationGas.apply {
                        animate().run {
                            setDuration(1000L)
                            alpha(1f)
                            start()
                        }
                    }

                    arrayOf(
                        gmB.ivCornerStaticPipe1,
                        gmB.ivCornerStaticPipe2,
                        gmB.ivStraightLongStaticPipe,
                        gmB.ivCornerStaticPipe3,
                        gmB.ivCornerStaticPipe4,
                        gmB.ivCornerPipeTopPlot2,
                        gmB.ivCornerPipeTopPlot1,
                        gmB.ivStraightPipeMiddlePlot3,
                        gmB.ivStraightPipeMiddlePlot2,
                        gmB.ivTeePipeBotPlot1,
                    ).forEach {
                        AnimatedDrawableHelper.startAnimations(it)
                        // Removing the listener stops the player from tapping these pipes once gas
                        // flows.
                        it.setOnClickListener(null)
                    }

                    fragment.soundPlayer()
                        .play(R.raw.sfx_job_gasman_minigame_gas_on)

                    fragment.timer().stop()
                }

                val gmB = fragment.binding() as GasmanGame2Binding
                gmB.tvTopPlot.text = value.topPlotCount().toString()
                // Only the listed counts change a view, and this code only ever makes views
                // visible, never hides them; for example, a top count of 1 shows
                // ivCornerPipeTopPlot1, while 2 changes nothing.
                when (value.topPlotCount()) {
                    0 -> gmB.ivCornerPipeTopPlot.visibility = View.VISIBLE
                    1 -> gmB.ivCornerPipeTopPlot1.visibility = View.VISIBLE
                }

                gmB.tvMiddlePlot.text = value.middlePlotCount().toString()
                when (value.middlePlotCount()) {
                    0 -> gmB.ivStraightPipeMiddlePlot.visibility = View.VISIBLE
                    1 -> gmB.ivStraightPipeMiddlePlot1.visibility = View.VISIBLE
                    2 -> gmB.ivStraightPipeMiddlePlot2.visibility = View.VISIBLE
                }

                gmB.tvBotPlot.text = value.botPlotCount().toString()
                // Only a bottom count of 0 reveals the tee pipe.
                when (value.botPlotCount()) {
                    0 -> gmB.ivTeePipeBotPlot.visibility = View.VISIBLE
                }

                // all returns true when pipes is empty, so an empty collection also triggers
                // onGasFilled, and this happens again on each such emission.
                if (value.pipes().all { it.value }) {
                    fragment.viewModel().onGasFilled()
                }
            }
        }
    }
}
