/*
 * Dispatches on kind to one of four unrelated actions, casting target and the argument o to the
 * types each branch needs. Kind 0 adds purchase and missing_purchase_list warning context to an
 * event builder, kind 1 hands an index to InventoryGUI.selectIndex, kind 2 sets a taxi order's
 * company, and any other kind treats target as a Placeable and o as its placement scope.
 */
package com.norvavex.bronline.game.core.utils.payment

import androidx.compose.ui.layout.Placeable
import com.norvavex.EventReporter.EventBuilder
import com.norvavex.bronline.game.core.utils.WarningDetails
import com.norvavex.bronline.game.core.utils.describeDetails
import com.norvavex.bronline.game.core.utils.describePurchase
import com.norvavex.bronline.game.gui.inventory.InventoryGUI
import com.norvavex.bronline.game.gui.taxiorder.TaxiCompany
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderCallbacks
import app.billing.purchase.e_2

class PaymentUiCallback(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * The casts are not checked against kind, so a target or argument of the wrong type makes
     * invoke throw ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val purchase = target as e_2?
                val b = o as EventBuilder
                purchase?.let { b.putContext("purchase", describePurchase(it)) }
                b.putContext("details", describeDetails(WarningDetails("missing_purchase_list")))
                Unit
            }
            // Returns whatever selectIndex returns, and passes a null index through unchanged.
            1 -> InventoryGUI.selectIndex(target as InventoryGUI, o as Int?)
            2 -> {
                (target as TaxiOrderCallbacks).updateOrder(company = o as TaxiCompany)
                Unit
            }
            else -> {
                // Places the measured child at the origin.
                Placeable.PlacementScope.m(o as Placeable.PlacementScope, target as Placeable, 0, 0)
                Unit
            }
        }
    }
}
