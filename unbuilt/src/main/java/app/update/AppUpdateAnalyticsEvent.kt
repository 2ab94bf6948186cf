/*
 * An analytics event with a name and a map of string data. The override t0 returns the data and u0
 * returns the name. Equality and hashing use both fields.
 */
package app.update

import androidx.datastore.preferences.protobuf.g_2

internal class AppUpdateAnalyticsEvent(

    val eventName: String,

    val eventData: Map<String, String>
) : g_2(17) {

    override fun t0(): Map<String, String> = eventData

    override fun u0(): String = eventName

    /**
     * Two events are equal when both name and data match, the same fields hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppUpdateAnalyticsEvent) return false

        if (eventName != other.eventName) return false
        return eventData == other.eventData
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + eventData.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppUpdateAnalyticsEvent(eventName=$eventName, eventData=$eventData)"
    }
}
