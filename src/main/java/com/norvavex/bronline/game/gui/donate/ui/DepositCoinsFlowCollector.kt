package com.norvavex.bronline.game.gui.donate.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

/**
 * Collects the donate state while the view is at least started and shows its proposals.
 */
internal suspend fun UILayoutDonateDepositCoins.DepositCoinsFlowCollector() {
    // Collection stops below STARTED and restarts each time the view returns to STARTED.
    jniActivityViewModel.getConfigurationFlow().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(
        ProposalListCollector(fragment = this)
    )
}
