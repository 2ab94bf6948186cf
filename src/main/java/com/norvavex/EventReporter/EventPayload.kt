package com.norvavex.EventReporter

/**
 * A value that puts itself into an event as one object.
 */
interface EventPayload {
    fun toEventObject(): Value.Object
}
