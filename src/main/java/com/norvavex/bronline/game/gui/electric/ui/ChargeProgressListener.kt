/*
 * Turns each progress report from a ProgressBarWithListener into a charge outcome on the fragment:
 * 100 completes, a value past the marker keeps charging, anything lower cancels.
 */
package com.norvavex.bronline.game.gui.electric.ui

import com.norvavex.bronline.databinding.ElectricChargeBinding
import com.norvavex.bronline.game.core.extension.launchUpdate
import com.norvavex.bronline.game.core.extension.setDispatchListener
import com.norvavex.bronline.game.gui.electric.view.ProgressBarWithListener

class ChargeProgressListener(
    private val fragment: ElectricChargeFragment,
    private val markerValue: Float
) : ProgressBarWithListener.ProgressListener {

    override fun onProgressChanged(progress: Int) {
        // Progress is a percentage; dividing by 100 matches the 0–1 scale of markerValue.
        val progressFloat = progress / 100f
        when {
            progress >= 100 -> {
                fragment.onChargeComplete()
                fragment.viewModel.launchUpdate { copy(setBinding = false) }
            }

            // Needs progress at least 0.05 above the marker, e.g. marker 0.5 needs about 55;
            // progress 40 falls to cancellation.
            progressFloat >= markerValue + 0.05f && progressFloat <= 99f -> {
                with(fragment) {
                    cancelRaiseAnimation()
                    updateChargeProgress()
                    // Skips restarting the charge when the stage is already 3.
                    if (viewModel.chargeState.value.stage != 3) viewModel.startCharge()
                    if (viewModel.chargeState.value.isPaused) raiseAnimator?.pause()
                    else raiseAnimator?.resume()
                    if (viewModel.chargeState.value.isRaiseHand) {
                        // The cast assumes the fragment's binding is an ElectricChargeBinding.
                        val chargeBinding = binding as ElectricChargeBinding
                        chargeBinding.ivRaiseChargeHand.setDispatchListener {
                            onRaiseChargeHandClick(chargeBinding)
                        }
                    }
                }
            }

            else -> fragment.onChargeCancelled()
        }
    }
}
