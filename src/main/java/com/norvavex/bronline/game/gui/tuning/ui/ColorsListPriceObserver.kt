/*
 * Collects the tuning price while the fragment is at least started and switches the price label
 * between a formatted amount and an apply text.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.formatPrice

internal suspend fun TuningColorsListFragment.observeColorsListPrice() {
    actionViewModel.price.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
        // Any price of 1 or more is shown formatted and passed to updatePrice, so 1500 becomes
        // formatPrice(1500L); zero or a negative value shows the apply text and hides the price
        // title and back button.
        if (it >= 1) {
            binding.tuningPriceColor.text = getString(R.string.common_string_with_ruble, formatPrice(it.toLong()))
            updatePrice(it)
        } else {
            binding.tuningPriceColor.text = getString(R.string.common_apply_migrate)
            binding.titlePriceBlockColor.visibility = View.INVISIBLE
            binding.backToSubmenuColor.visibility = View.INVISIBLE
        }
    }
}
