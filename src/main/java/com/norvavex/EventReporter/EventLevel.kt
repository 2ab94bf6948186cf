package com.norvavex.EventReporter

/**
 * Level of a reported event; [code] is the number the native reporter takes.
 */
enum class EventLevel(val code: Int) {
    DEBUG(0),
    INFO(1),
    WARNING(2),
    ERROR(3)
}
