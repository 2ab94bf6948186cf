/*
 * Drives the gasman minigame screen from a gas-state flow in the fragment's view model. While the
 * fragment is at least STARTED, a nested collector receives each GasState and updates the view
 * binding. When gas is on, it fades in the gas animation, starts the pipe animations, plays a
 * sound and informs the minigame logic. Every state refreshes the three plot labels and reveals
 * pipe images, and the view model is told once all plot flags are true.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.helpers.AnimatedDrawableHelper
import com.norvavex.bronline.databinding.FragmentGasmanGame7Binding
import kotlinx.coroutines.flow.FlowCollector
import model.GasState
import app.res.SoundEffect

class InitObserversCollector3(private val fragment: UIGasmanGame7Fragment) {

    suspend fun collect3() {
        // repeatOnLifecycle cancels this block when the lifecycle drops below STARTED and runs it
        // again on each return, so a new collector is built every time.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LifecycleStateCollector(fragment).collect3()
        }
    }

    class LifecycleStateCollector(private val fragment: UIGasmanGame7Fragment) {

        /**
         * The Nothing return type means this collect only ends by throwing, for example on
         * cancellation from repeatOnLifecycle.
         */
        suspend fun collect3(): Nothing {
            fragment.viewModel().gasState().collect(GasPlotStateCollector(fragment))
        }

        class GasPlotStateCollector(private val fragment: UIGasmanGame7Fragment) : FlowCollector<GasState> {

            private fun emit2(gasState: GasState) {
                if (gasState.isOn) {
                    // All nine slots are filled below, which the loop's !! relies on.
                    val pipeViews = arrayOfNulls<ImageView>(9)
                    val fragmentGasmanGame7Binding = fragment.binding() as FragmentGasmanGame7Binding
                    val animate = fragmentGasmanGame7Binding.ivAnimationGas.animate()
                    // The gas image fades over 1000 ms from its current alpha to fully opaque.
                    animate.setDuration(1000)
                    animate.alpha(1.0f)
                    animate.start()
                    pipeViews[0] = fragmentGasmanGame7Binding.ivCornerPipeTopPlot2
                    pipeViews[1] = fragmentGasmanGame7Binding.ivCornerPipeTopPlot1
                    pipeViews[2] = fragmentGasmanGame7Binding.ivStraightPipeMiddlePlot2
                    pipeViews[3] = fragmentGasmanGame7Binding.ivTeePipeBotPlot2
                    pipeViews[4] = fragmentGasmanGame7Binding.ivStraightStaticPipe1
                    pipeViews[5] = fragmentGasmanGame7Binding.ivCornerStaticPipe1
                    pipeViews[6] = fragmentGasmanGame7Binding.ivCornerStaticPipe2
                    pipeViews[7] = fragmentGasmanGame7Binding.ivCornerStaticPipe3
                    pipeViews[8] = fragmentGasmanGame7Binding.ivTeeStaticPipe1
                    // Once the gas is on, the pipes are animated and can no longer be clicked
                    for (imageView in pipeViews.asList()) {
                        AnimatedDrawableHelper.startAnimations(imageView!!)
                        imageView.setOnClickListener(null)
                    }
                    fragment.soundPlayer().playSound(SoundEffect.sfx_job_gasman_minigame_gas_on)
                    fragment.minigameLogic().onGasOn()
                }
                val fragmentGasmanGame7Binding2 = fragment.binding() as FragmentGasmanGame7Binding
                fragmentGasmanGame7Binding2.tvTopPlot.setText(gasState.topPlot.toString())
                // Only the values 0 and 1 reveal an image, and setVisibility(0) means VISIBLE.
                // Nothing is hidden here, so an image shown by an earlier state stays visible;
                // with topPlot 1 only ivCornerPipeTopPlot1 appears, and any other value changes
                // just the label.
                when (gasState.topPlot) {
                    0 -> fragmentGasmanGame7Binding2.ivCornerPipeTopPlot.setVisibility(0)
                    1 -> fragmentGasmanGame7Binding2.ivCornerPipeTopPlot1.setVisibility(0)
                }
                fragmentGasmanGame7Binding2.tvMiddlePlot.setText(gasState.middlePlot.toString())
                when (gasState.middlePlot) {
                    0 -> fragmentGasmanGame7Binding2.ivStraightPipeMiddlePlot.setVisibility(0)
                    1 -> fragmentGasmanGame7Binding2.ivStraightPipeMiddlePlot1.setVisibility(0)
                }
                fragmentGasmanGame7Binding2.tvBotPlot.setText(gasState.botPlot.toString())
                when (gasState.botPlot) {
                    0 -> fragmentGasmanGame7Binding2.ivTeePipeBotPlot.setVisibility(0)
                    1 -> fragmentGasmanGame7Binding2.ivTeePipeBotPlot1.setVisibility(0)
                }
                // Notify the view model only when every plot state is set
                if (gasState.plotStates.values.all { it }) {
                    fragment.viewModel().onAllPlotsOpened()
                }
            }

            /**
             * Each value is handled synchronously by emit2.
             */
            override suspend fun emit(value: GasState) {
                emit2(value)
            }
        }
    }
}
