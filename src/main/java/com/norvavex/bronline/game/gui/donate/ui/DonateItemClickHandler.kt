package com.norvavex.bronline.game.gui.donate.ui

import android.content.Context
import android.view.View
import com.norvavex.bronline.game.gui.donate.data.DonateItem

/**
 * Click handler for donate items: runs [DonateItemActionRunnable] for the
 * clicked item through the fragment's 500 ms debounced click.
 */
class DonateItemClickHandler(
    private val fragment: DonateFragment2,
    private val context: Context,
) : Function5<Int, DonateItem, Int, Int, View, Unit> {

    override fun invoke(
        action: Int,
        item: DonateItem,
        lastCount: Int,
        pos: Int,
        view: View,
    ) {
        // Item, position, action and lastCount are captured now. The runnable reads the view
        // models from the fragment only when it runs.
        fragment.setDebouncedClick(view, 500L,
            DonateItemActionRunnable(fragment, item, pos, action, context, lastCount))
    }
}
