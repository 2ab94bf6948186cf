/*
 * Runs one of nine unrelated actions on the stored target, chosen by kind, and casts target to
 * whatever type that branch needs. Branches that only cause side effects return Unit. Others
 * return a value: an error string, the result of h(), a mapped marketplace item, or the shop's
 * ShopState. If target has the wrong type for the chosen kind, the cast throws ClassCastException
 * when invoke runs. No error is raised when the object is built.
 */
package com.norvavex.bronline.game.gui.electric.ui

import com.norvavex.bronline.databinding.ElectricFindProblemBinding
import com.norvavex.bronline.game.core.extension.getViewBounds
import com.norvavex.bronline.game.core.extension.launchCoroutine
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.gui.inventory.InventoryGUI
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderCallbacks
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderCoroutine
import com.norvavex.bronline.game.gui.tuning.ui.TuningBlockFragment
import mappers.MarketplaceMapper
import products.MarketplaceProduct
import resources.R
import shop.ShopViewModel
import state.ShopState

/** Bundles several no-argument callbacks; [kind] selects which one runs. */
class BlockAction5(private val target: Any?, private val kind: Int) : () -> Any? {
    /**
     * Any kind outside 0 to 7, including a negative one, falls through to the shop branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val binding = target as ElectricFindProblemBinding
            val targetPoint = getViewBounds(binding.blockFindProblemProbeRed)
            // The hand is offset from the red probe's bounds point by half the probe's width to
            // the left and a quarter of its height upward. For example, a point x of 300 and a
            // width of 80 give a hand x of 260.
            binding.ivFindProblemHand.x = targetPoint.x() - binding.blockFindProblemProbeRed.width / 2
            binding.ivFindProblemHand.y = targetPoint.y() - binding.blockFindProblemProbeRed.height / 4
            Unit
        }
        // Only the localized message is returned; nothing is shown here.
        1 -> (target as InventoryGUI).context().getString(R.string.inv_trunk_message_error)
        2 -> {
            (target as TuningBlockFragment).viewModel().setMode(3)
            Unit
        }
        3 -> (target as i0.i0_2).h()
        4 -> {
            (target as CraftViewModel).onConfirm()
            Unit
        }
        5 -> MarketplaceMapper.map((target as MarketplaceProduct).data())
        6 -> {
            val callbacks = target as TaxiOrderCallbacks
            callbacks.launchCoroutine(TaxiOrderCoroutine(callbacks, null))
            Unit
        }
        7 -> {
            (target as () -> Any?).invoke()
            Unit
        }
        else -> (target as ShopViewModel).shopStateLazy.value as ShopState
    }
}
