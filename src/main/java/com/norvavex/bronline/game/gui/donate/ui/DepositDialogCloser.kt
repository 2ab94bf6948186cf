package com.norvavex.bronline.game.gui.donate.ui

import composables.ComposablesKt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow<Boolean> collector that clears the deposit flags and removes the
 * tagged fragment from the parent fragment manager when the flow emits true.
 */
class DepositDialogCloser(
    private val fragment: UILayoutDonateDepositCoins,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false emission does nothing.
        if (value) {
            // Both flags are cleared even when no fragment carries the tag.
            fragment.depositCoinsViewModel.setDepositStarted(false)
            fragment.depositCoinsViewModel.setDepositDialogShown(false)
            fragment.parentFragmentManager
                .findFragmentByTag(ComposablesKt.fragmentTag(9))
                ?.let {
                    val transaction = fragment.parentFragmentManager.beginTransaction()
                    transaction.remove(it)
                    // commit schedules the removal rather than running it at once.
                    transaction.commit()
                }
        }
    }
}
