/*
 * Chooses its action by kind: 0 passes an Int to BillingLogger.onValueChanged, and any other kind
 * casts the argument to DonateItemModel and passes its fields to DonateViewModel.updateItem. A
 * target or argument of the wrong type throws ClassCastException.
 */
package com.norvavex.bronline.game.gui.inventory

import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel
import oc.DonateItemModel

internal class ValueDispatchHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) =
        when (kind) {
            0 -> (target as BillingLogger)
                .onValueChanged(p1 as Int)
            else -> {
                val item =
                    p1 as DonateItemModel
                (target as DonateViewModel)
                    .updateItem(
                        item.id,
                        item.name,
                        item.price,
                        item.icon,
                        item.description,
                        item.bonus,
                        item.amount
                    )
            }
        }
}
