package com.norvavex.bronline.game.gui.gasmangame.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.helpers.AnimatedDrawableHelper
import kotlinx.coroutines.launch
import app.res.SoundEffect

/**
 * Observes the gas game state while the fragment is started.
 *
 * Once the gas is turned on, the gas layer fades in, every pipe in the chain is
 * animated and made non-clickable, a sound effect is played and the controller is notified.
 * On every state the plot counters and the matching pipe images are updated, and the game
 * is advanced when every valve is open.
 */
internal class InitObserversCoroutine3(private val gasmanGameFragment: UIGasmanGame5Fragment) {

    /**
     * Returns as soon as the coroutine is launched. Collection then runs in the fragment's
     * lifecycleScope until the fragment is destroyed.
     */
    suspend fun run() {
        gasmanGameFragment.apply {
            lifecycleScope.launch {
                // Only collect while the fragment is in a started state
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each return to STARTED begins a new collect, so any value the flow emits to
                    // a new collector is handled again.
                    viewModel.gameState.collect {
                        // Once the gas is on, fade in the gas layer, animate every pipe and play the gas sound
                        if (it.isGasOn) {
                            // Fade in the overall gas animation layer
                            binding.ivAnimationGas.animate()
                                .setDuration(1000)
                                .alpha(1f)
                                .start()

                            listOf(
                                binding.ivCornerPipeTopPlot4,
                                binding.ivCornerPipeTopPlot3,
                                binding.ivCornerPipeTopPlot2,
                                binding.ivStraightPipeMiddlePlot2,
                                binding.ivStraightPipeMiddlePlot1,
                                binding.ivTeeStaticPipe1,
                                binding.ivCornerStaticPipe1,
                                binding.ivStraightStaticPipe1,
                                binding.ivStraightStaticPipe2,
                                binding.ivCornerStaticPipe2
                            ).forEach { image ->
                                AnimatedDrawableHelper.startAnimation(image)
                                image.setOnClickListener(null)
                            }

                            // This runs on every emission where isGasOn is true, not only the
                            // first one, so the sound and onGasTurnedOn can repeat.
                            soundPlayer.playSound(SoundEffect.sfx_job_gasman_minigame_gas_on)
                            gasmanGameController.onGasTurnedOn()
                        }

                        // Update the on-screen counters for each pipe segment
                        binding.apply {
                            // Top pipe: show the pipe image that matches the current value (0-3)
                            tvTopPlot.text = it.topPlot.toString()
                            // Values outside 0-3 match no branch. Images shown for earlier values
                            // are never hidden here, so they stay visible as the value changes.
                            when(it.topPlot) {
                                0 -> ivCornerPipeTopPlot.visibility = View.VISIBLE
                                1 -> ivCornerPipeTopPlot1.visibility = View.VISIBLE
                                2 -> ivCornerPipeTopPlot2.visibility = View.VISIBLE
                                3 -> ivCornerPipeTopPlot3.visibility = View.VISIBLE
                            }
                            tvMiddlePlot.text = it.middlePlot.toString()
                            // Middle pipe
                            when(it.middlePlot) {
                                // Only 0 and 1 change an image. Other values update just the
                                // counter text.
                                0 -> ivStraightPipeMiddlePlot.visibility = View.VISIBLE
                                1 -> ivStraightPipeMiddlePlot1.visibility = View.VISIBLE
                            }
                            // Bottom pipe
                            tvBotPlot.text = it.botPlot.toString()
                        }

                        // Advance the game once every valve is open
                        if (it.valves.values.all { isValve -> isValve }){
                            // all() is true for an empty map. This call repeats on every emission
                            // while the condition holds.
                            viewModel.onAllValvesOpened()
                        }
                    }
                }
            }
        }
    }
}
