package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.QueuedPurchase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norvavex.EventReporter.EventBuilder
import com.norvavex.EventReporter.Value

private val gson = Gson()

/** The purchase's fields as a JSON object for billing events. */
internal fun QueuedPurchase.toJsonObject(): JsonObject = gson.toJsonTree(this).asJsonObject

/** Puts a JSON object into the event as the context [key]. */
internal fun EventBuilder.putContext(key: String, value: JsonObject) {
    @Suppress("UNCHECKED_CAST")
    addContext(key, Value.Object.from(gson.fromJson(value, Map::class.java) as Map<String, Any?>))
}
