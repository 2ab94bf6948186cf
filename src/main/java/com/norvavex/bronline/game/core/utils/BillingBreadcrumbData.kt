/*
 * Holds optional details of one billing step and turns them into an event-reporter object. Only
 * non-null fields are put into the map, so a missing value is left out rather than sent as null.
 */
package com.norvavex.bronline.game.core.utils

import com.norvavex.EventReporter.EventPayload
import com.norvavex.EventReporter.Value

data class BillingBreadcrumbData(
    val transactionId: String? = null,
    val store: String? = null,
    val state: String? = null,
    val attempt: Int? = null,
    val count: Long? = null,
    val params: Any? = null,
    val storeTransactionId: String? = null
) : EventPayload {
    override fun toEventObject(): Value.Object {
        return Value.Object.from(
            buildMap<String, Any> {
                // The two id keys are spelled with an uppercase "ID", unlike their property names.
                transactionId?.let { put("transactionID", it) }
                storeTransactionId?.let { put("storeTransactionID", it) }
                store?.let { put("store", it) }
                state?.let { put("state", it) }
                attempt?.let { put("attempt", it) }
                count?.let { put("count", it) }
                // params is typed Any and goes into the map unchanged for Value.Object.from to
                // handle.
                params?.let { put("params", it) }
            }
        )
    }
}
