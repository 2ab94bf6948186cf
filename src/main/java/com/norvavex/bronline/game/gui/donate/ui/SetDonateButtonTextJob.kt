package com.norvavex.bronline.game.gui.donate.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.res.StringRes
import com.norvavex.bronline.databinding.UILayoutDonatePreviewCarBinding
import utils.formatNumber
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the donate price from the donate main view model while the
 * hosting [UILayoutDonatePreviewCar] is at least STARTED and shows it on the button.
 *
 * @property donateCarPreviewUILayoutDonate The preview screen the price is shown on.
 */
class SetDonateButtonTextJob(
    private val donateCarPreviewUILayoutDonate: UILayoutDonatePreviewCar
) {

    /**
     * Starts collecting the price flow; collection runs only while the
     * lifecycle is in [Lifecycle.State.STARTED] or above.
     */
    suspend operator fun invoke() {
        // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and restarts
        // it on return, so a restart receives the current price again. invoke suspends until the
        // lifecycle is destroyed or the calling coroutine is cancelled.
        donateCarPreviewUILayoutDonate.donateMainViewModel
            .priceState
            .flowWithLifecycle(donateCarPreviewUILayoutDonate.lifecycle, Lifecycle.State.STARTED)
            .collect(DonateButtonTextCollector(donateCarPreviewUILayoutDonate))
    }

    /**
     * Writes each emitted price into the button text.
     *
     * @property view The preview screen whose button is updated.
     */
    class DonateButtonTextCollector(
        private val view: UILayoutDonatePreviewCar
    ): FlowCollector<Int> {
        /**
         * Shows the formatted price on the button.
         *
         * @param value The price emitted by the view model.
         */
        override suspend fun emit(value: Int) {
            (view.binding as UILayoutDonatePreviewCarBinding).button.text = view.getString(StringRes.common_string_with_bc, formatNumber(value))
        }

    }
}
