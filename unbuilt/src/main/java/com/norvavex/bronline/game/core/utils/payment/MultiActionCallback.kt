/*
 * Packs five unrelated callbacks into one function object, choosing the behaviour from the kind
 * given at construction and casting the target and argument to match. Kind 0 adds purchase context
 * to an event. Kind 1 handles a drag-and-drop on the electric screen. Kind 2 shows a formatted
 * amount. Kind 3 forwards changed text to the marketplace view model. Any other kind runs a stored
 * no-argument lambda. Every branch returns Unit.
 */
package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.QueuedPurchase
import com.norvavex.EventReporter.EventBuilder
import com.norvavex.bronline.databinding.MoneyPanelBinding
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.utils.purchaseContext
import com.norvavex.bronline.game.gui.electric.ui.ElectricFragment
import com.norvavex.bronline.game.gui.marketplace.MarketplaceViewModel
import dragdrop.DragAndDropCallback
import formatting.formatMoney

internal class MultiActionCallback(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val snapshot = target as QueuedPurchase
                (p1 as EventBuilder).putContext("purchase", purchaseContext(snapshot))
                Unit
            }
            1 -> {
                val fragment = target as ElectricFragment
                val event = p1 as DragAndDropCallback
                // A drop target whose id is null or already recorded skips the local update. A new
                // id is added and all targets are re-rendered before the view model is told about
                // the drop.
                event.target
                    ?.id
                    ?.takeIf { it !in fragment.viewModel.targetIds }
                    ?.let { characterAlias ->
                        fragment.viewModel.targetIds.add(characterAlias)
                        fragment.renderTargets(fragment.viewModel.targetIds)
                    }
                val viewModel = fragment.viewModel
                viewModel.launchInScope {
                    viewModel.onTargetDropped(event)
                }
                Unit
            }
            2 -> {
                (target as MoneyPanelBinding).moneyValue
                    .setText(formatMoney(p1 as Int?))
                Unit
            }
            3 -> {
                val viewModel = target as MarketplaceViewModel
                val text = p1 as String
                viewModel.launchInScope {
                    viewModel.onTextChanged(text)
                }
                Unit
            }
            else -> {
                val completion = target as () -> Unit
                completion()
                Unit
            }
        }
}
