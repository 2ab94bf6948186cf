package com.norvavex.bronline.game.gui.donate.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

/**
 * Collects the close-dialog flag while the view is at least started.
 */
internal suspend fun UILayoutDonateDepositCoins.DepositEnabledCollector() {
    // DepositDialogCloser receives emissions only while the view is at least STARTED.
    depositCoinsViewModel.observeCloseDialog().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(
        DepositDialogCloser(fragment = this)
    )
}
