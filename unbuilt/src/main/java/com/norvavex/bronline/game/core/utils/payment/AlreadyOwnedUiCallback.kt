/*
 * Dispatches on kind to one of three unrelated actions, casting target and the argument o to the
 * types each branch needs. Kind 0 adds purchase and already_owned warning context to an event
 * builder, kind 1 forwards an index to InventoryGUI.applyIndex, and any other kind sets a taxi
 * order's rate.
 */
package com.norvavex.bronline.game.core.utils.payment

import com.norvavex.EventReporter.EventBuilder
import com.norvavex.bronline.game.core.utils.WarningDetails
import com.norvavex.bronline.game.core.utils.describeDetails
import com.norvavex.bronline.game.core.utils.describePurchase
import com.norvavex.bronline.game.gui.inventory.InventoryGUI
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderCallbacks
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderTier
import app.billing.purchase.e_2

class AlreadyOwnedUiCallback(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null target skips only the purchase context; the already_owned details are
                // still added.
                val purchase = target as e_2?
                val b = o as EventBuilder
                purchase?.let { b.putContext("purchase", describePurchase(it)) }
                b.putContext("details", describeDetails(WarningDetails("already_owned")))
                Unit
            }
            // Unlike the other branches, this returns whatever applyIndex returns rather than
            // Unit; a null index is passed through unchanged.
            1 -> InventoryGUI.applyIndex(target as InventoryGUI, o as Int?)
            else -> {
                (target as TaxiOrderCallbacks).updateOrder(rate = o as TaxiOrderTier)
                Unit
            }
        }
    }
}
