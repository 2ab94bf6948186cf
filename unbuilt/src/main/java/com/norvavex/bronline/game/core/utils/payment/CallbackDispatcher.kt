/*
 * Routes one callback shape to three unrelated actions, chosen by the kind fixed at construction,
 * and casts the stored payload and the argument to the types that kind needs. Kind 0 adds billing
 * failure details to an event builder. Kind 1 passes a loaded list to the inventory fragment. Any
 * other kind flags the disk cache as having errors.
 */
package com.norvavex.bronline.game.core.utils.payment

import cache.DiskCache
import com.android.billingclient.api.BillingResult
import com.norvavex.EventReporter.EventBuilder
import com.norvavex.bronline.game.core.utils.ErrorDetails
import com.norvavex.bronline.game.core.utils.detailsContext
import com.norvavex.bronline.game.gui.inventory.InventoryFragment

internal class CallbackDispatcher(
    private val payload: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as EventBuilder
                val billingResult = payload as BillingResult
                builder.putContext(
                    "details",
                    detailsContext(
                        ErrorDetails(
                            message = "responseCode=${billingResult.responseCode}, " +
                                billingResult.debugMessage,
                        )
                    )
                )
                return Unit
            }
            // Returns whatever onItemsLoaded returns; the other branches return Unit.
            1 -> return (payload as InventoryFragment).onItemsLoaded(p1 as List<*>)
            else -> (payload as DiskCache).hasErrors = true
        }
        return Unit
    }
}
