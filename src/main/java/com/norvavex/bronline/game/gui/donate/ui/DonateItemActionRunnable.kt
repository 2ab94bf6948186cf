/*
 * Turns a donate item click into a view-model call once the debounce delay set by
 * DonateItemClickHandler has passed. invoke first records the item and its position as the
 * selection, then branches on the integer action code; codes outside 0 to 8 leave only that
 * selection in place. Dialog strings come from the context given at construction.
 */
package com.norvavex.bronline.game.gui.donate.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import app.res.StringRes
import com.norvavex.bronline.game.gui.donate.data.DonateItem
import com.norvavex.bronline.game.gui.donate.viewmodel.GetCarsOrVIPFromCurrentCategoryCoroutine
import donate.DonateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Action run after the debounce window of a donate item click.
 *
 * Resolves `binding`/`donateViewModel` via [fragment] when it runs.
 */
class DonateItemActionRunnable(
    private val fragment: DonateFragment2,
    private val item: DonateItem,
    private val pos: Int,
    private val action: Int,
    private val context: Context,
    private val lastCount: Int,
) : Function0<Unit> {

    override fun invoke() {
        val donateViewModel = fragment.donateViewModel
        // Runs for every action code, including unlisted ones, before any branch below.
        donateViewModel.selectItem(item, pos)
        when (action) {
            // Codes 1 and 7 show the identical buy confirmation with no listener, keyed by pos and
            // using the item's currency suffix.
            1 -> {
                donateViewModel.showConfirmation(
                    text = context.getString(StringRes.donate_action_buy_item),
                    itemIndex = pos,
                    currency = DonateUtils.currencySuffix(item),
                    title = context.getString(StringRes.common_confirmation),
                    positiveText = context.getString(StringRes.common_yes),
                    negativeText = context.getString(StringRes.common_no),
                    listener = null,
                )
            }

            // These three codes are passed through unchanged, with both flags false.
            2,
            4,
            5 -> {
                donateViewModel.sendAction(action, false, false)
            }

            3,
            6 -> {
                val donateItemsViewModel = fragment.donateItemsViewModel
                val internalId = item.internalId
                // launch returns at once, so the back button below becomes visible before the IO
                // lookup for internalId has finished.
                donateItemsViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = GetCarsOrVIPFromCurrentCategoryCoroutine(donateItemsViewModel, internalId, lastCount, null),
                )
                fragment.binding.donateButtonBack.visibility = View.VISIBLE
            }

            7 -> donateViewModel.showConfirmation(
                text = context.getString(StringRes.donate_action_buy_item),
                itemIndex = pos,
                currency = DonateUtils.currencySuffix(item),
                title = context.getString(StringRes.common_confirmation),
                positiveText = context.getString(StringRes.common_yes),
                negativeText = context.getString(StringRes.common_no),
                listener = null,
            )

            8 -> donateViewModel.refresh()
            0 -> fragment.donateItemsViewModel.cancel()
        }
    }
}
