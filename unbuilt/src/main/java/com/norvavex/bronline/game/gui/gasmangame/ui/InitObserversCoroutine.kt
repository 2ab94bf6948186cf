/*
 * Collects the parent view model's UI state while the fragment is at least started, and mirrors it
 * onto the pipe-puzzle layout. Each emission may start the gas animation and sound, writes the
 * three plot numbers into their labels, and reveals pipe pieces for particular values. It calls
 * setLoading when every entry in valvesMap is true. repeatOnLifecycle relaunches collection on
 * each return to STARTED, so the latest state is reapplied.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norvavex.bronline.databinding.GasmanGame10Binding
import app.ui.helpers.AnimatedDrawableHelper
import res.SoundRes

internal suspend fun Gasman10Fragment.initObserversCoroutine() {
    // This suspends until the lifecycle is destroyed; collection is cancelled when the lifecycle
    // drops below STARTED and restarts when it returns.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        gasmanParentViewModel.uiState.collect { ui ->
            val gasmanBinding = binding as GasmanGame10Binding
            // This runs on every emission where gas is on, not only the first, so the animation,
            // sound and animateGas can repeat.
            if (ui.isGasOn()) {
                gasmanBinding.animatePipeline(
                    arrayOf<ImageView>(
                        gasmanBinding.ivCornerPipeTopPlot2,
                        gasmanBinding.ivCornerPipeTopPlot1,
                        gasmanBinding.ivTeePipeMiddlePlot1,
                        gasmanBinding.ivStraightStaticPipe1,
                        gasmanBinding.ivCornerStaticPipe1,
                        gasmanBinding.ivCornerStaticPipe2,
                        gasmanBinding.ivCornerStaticPipe3,
                        gasmanBinding.ivTeeStaticPipe1
                    )
                )
                soundPlayer.playSound(SoundRes.sfx_job_gasman_minigame_gas_on)
                gameViewModel.animateGas()
            }
            gasmanBinding.tvTopPlot.text = ui.topPlot().toString()
            // Only values 0 and 1 reveal a piece; any other value leaves visibility unchanged, and
            // pieces already shown are never hidden here.
            ui.topPlot().let { state ->
                when (state) {
                    0 -> gasmanBinding.ivCornerPipeTopPlot.visibility = View.VISIBLE
                    1 -> gasmanBinding.ivCornerPipeTopPlot1.visibility = View.VISIBLE
                }
            }
            gasmanBinding.tvMiddlePlot.text = ui.middlePlot().toString()
            if (ui.middlePlot() == 0) {
                gasmanBinding.ivTeePipeMiddlePlot.visibility = View.VISIBLE
            }
            gasmanBinding.tvBotPlot.text = ui.bottomPlot().toString()
            if (ui.bottomPlot() == 0) {
                gasmanBinding.ivStraightPipeBotPlot.visibility = View.VISIBLE
            }
            // Proceed once every valve is open
            if (ui.valvesMap().values.all { it }) {
                gasmanParentViewModel.setLoading()
            }
        }
    }
}

/**
 * Fades the gas overlay to full opacity over one second, then starts each listed image's drawable
 * animation and removes its click listener so the piece no longer reacts to taps.
 */
private fun GasmanGame10Binding.animatePipeline(images: Array<ImageView>) {
    ivAnimationGas.animate()
        .setDuration(1000L)
        .alpha(1f)
        .start()
    val listImages = images.asList()
    listImages.forEach { image ->
        AnimatedDrawableHelper.startAnimations(image)
        image.setOnClickListener(null)
    }

}
