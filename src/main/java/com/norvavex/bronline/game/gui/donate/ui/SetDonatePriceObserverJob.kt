package com.norvavex.bronline.game.gui.donate.ui

import android.graphics.Paint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.res.StringRes
import com.norvavex.bronline.databinding.UILayoutDonatePreviewCarBinding
import com.norvavex.bronline.game.gui.donate.data.DonateItem
import extensions.isNotNullOrZero
import utils.formatNumber
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the previewed [DonateItem] from the donate main view model while the
 * hosting [UILayoutDonatePreviewCar] is at least STARTED and renders it.
 *
 * @property view The preview screen the item is shown on.
 */
class SetDonatePriceObserverJob(private val view: UILayoutDonatePreviewCar) {

    /**
     * Starts collecting the item flow; collection runs only while the
     * lifecycle is in [Lifecycle.State.STARTED] or above.
     */
    suspend operator fun invoke() {
        // Collection pauses below STARTED and resumes on return, so each restart renders the
        // current item again. invoke stays suspended until the lifecycle ends or the caller is
        // cancelled.
        view.donateMainViewModel
            .donateItemState
            .flowWithLifecycle(view.lifecycle, Lifecycle.State.STARTED)
            .collect(DonateItemPreviewCollector(view))
    }

    /**
     * Renders the stroked base price, the car name and the car specs.
     *
     * @property view The preview screen that is updated.
     */
    class DonateItemPreviewCollector(
        private val view: UILayoutDonatePreviewCar
    ): FlowCollector<DonateItem> {
        /**
         * Updates the preview with the emitted item.
         *
         * @param value The item emitted by the view model.
         */
        override suspend fun emit(value: DonateItem): Unit = with((value)) {
            // The struck-through base price is written only when salePercent is neither null nor
            // zero. Otherwise priceStroked keeps whatever text and flags it already had.
            if (salePercent.isNotNullOrZero()) {
                (view.binding as UILayoutDonatePreviewCarBinding).apply {
                    priceStroked.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    priceStroked.text = view.getString(StringRes.common_string_with_bc, formatNumber(basePrice))
                }
            }

            (view.binding as UILayoutDonatePreviewCarBinding).apply {
                // The name is built from header and subheader through one shared two-value string.
                donateCarPreviewName.text = view.getString(StringRes.common_double_string_values, header, subheader)

                // Spec order: max speed, 0-100 time, seats, trunk capacity
                specs?.let { specs ->
                    specs.forEachIndexed { index, number ->
                        when (index) {
                            // Position in specs selects the bar: 0 is max speed, 1 is the 0-100
                            // time, 2 is seats and 3 is trunk. Entries past index 3 are ignored. A
                            // shorter list leaves the remaining bars unchanged, and a null specs
                            // list skips them all.
                            0 -> {
                                // The raw value goes straight to the bar, and the bar clamps it to
                                // its own range.
                                progressMax.progress = number
                                textMax.text =
                                    view.getString(StringRes.donate_car_preview_km_h, number)
                            }
                            1 -> {
                                progress0100.progress = number
                                text0100.text =
                                    view.getString(StringRes.donate_car_preview_sec, number)
                            }
                            2 -> {
                                progressCapacity.progress = number
                                textCapacity.text =
                                    view.getString(StringRes.donate_car_preview_people, number)
                            }
                            3 -> {
                                progressTrunk.progress = number
                                textTrunk.text =
                                    view.getString(StringRes.donate_car_preview_kilos, number)
                            }
                        }
                    }
                }
            }
        }
    }
}
