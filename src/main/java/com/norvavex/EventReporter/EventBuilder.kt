/*
 * Collects an event's tags, contexts, extras and fingerprint inside the block given to
 * Logger.message, which then encodes them into an Event in the same insertion order.
 */
package com.norvavex.EventReporter

class EventBuilder {
    @JvmField
    val tags: LinkedHashMap<String, String> = LinkedHashMap()

    @JvmField
    val contexts: LinkedHashMap<String, Value> = LinkedHashMap()

    @JvmField
    val extras: LinkedHashMap<String, Value> = LinkedHashMap()

    @JvmField
    var fingerprint: List<String> = emptyList()

    fun addContext(key: String, value: Value.Object) {
        contexts[key] = value
    }

    fun setError(value: Map<String, Any?>) {
        addContext("error", Value.Object.from(value))
    }

    fun setAttempt(attempt: Int?) {
        // A null attempt is stored as Value.Null, and an Int becomes Int64.
        extras["attempt"] = toValue(0, attempt)
    }
}
