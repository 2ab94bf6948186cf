/*
 * Packs three click bodies into one Function0 picked by selector: 0 tests a MarketplaceTab's id, 1
 * feeds a MutableState's current value to a one-argument block, and any other value launches an
 * admin-tools coroutine with a category title. Target and argument are untyped and cast per
 * branch, so a mismatched pair throws ClassCastException when invoked.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.core.extension.launchInScope as launchCoroutine
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel
import com.norvavex.bronline.game.gui.admintools.SendButtonIdAndCategoryTitleCoroutine
import model.MarketplaceTab

class MarketplaceDispatchAction(
    val selector: Int,
    val target: Any?,
    val argument: Any?
) : Function0<Any> {
    override fun invoke(): Any {
        return when (selector) {
            0 -> {
                // True for the tabs with ids 2, 4 and 5
                val tabId = (argument as MarketplaceTab).id
                tabId == 2 || tabId == 4 || tabId == 5
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as (Any?) -> Unit
                // The state is read when the action runs, not when it is built, so the block gets
                // the latest value.
                block((argument as MutableState<*>).value)
                Unit
            }

            else -> {
                val viewModel = target as AdminToolsViewModel
                val categoryTitle = argument as String
                viewModel.launchCoroutine(SendButtonIdAndCategoryTitleCoroutine(viewModel, 6, 0, categoryTitle, null))
                Unit
            }
        }
    }
}
