/*
 * Gives each of sixteen analytics events a named value on one object, taken by passing that event
 * to eventTokenMapper, so callers read a field such as CLIENT_INIT instead of calling the mapper
 * themselves.
 */
package com.norvavex.bronline.analytics

/** The Google Play channel's Adjust tokens: the table of [eventTokenMapper]. */
object Google {
    /**
     * All sixteen values are computed in declaration order, together, the first time any member of
     * the object is read, and are then kept; eventTokenMapper runs once per event, so a different
     * result it might give later is not picked up.
     */
    val CLIENT_INIT = eventTokenMapper(AnalyticsEvent.CLIENT_INIT)
    val BR_INSTALL = eventTokenMapper(AnalyticsEvent.BR_INSTALL)
    val DONATE_STORE = eventTokenMapper(AnalyticsEvent.DONATE_STORE)
    val CUS_METRICS = eventTokenMapper(AnalyticsEvent.CUS_METRICS)
    val EULA_AGREEMENT = eventTokenMapper(AnalyticsEvent.EULA_AGREEMENT)
    val CLIENT_LAUNCH = eventTokenMapper(AnalyticsEvent.CLIENT_LAUNCH)
    val CLIENT_DOWNLOAD_START = eventTokenMapper(AnalyticsEvent.CLIENT_DOWNLOAD_START)
    val CLIENT_DOWNLOAD_END = eventTokenMapper(AnalyticsEvent.CLIENT_DOWNLOAD_END)
    val CLIENT_OPEN_LOGIN = eventTokenMapper(AnalyticsEvent.CLIENT_OPEN_LOGIN)
    val CLIENT_OPEN_REGISTRATION = eventTokenMapper(AnalyticsEvent.CLIENT_OPEN_REGISTRATION)
    val CLIENT_REGISTRATION_REQUESTED = eventTokenMapper(AnalyticsEvent.CLIENT_REGISTRATION_REQUESTED)
    val CLIENT_OPEN_SERVER_SELECT = eventTokenMapper(AnalyticsEvent.CLIENT_OPEN_SERVER_SELECT)
    val CLIENT_AUTH_FLOW_CHANGED = eventTokenMapper(AnalyticsEvent.CLIENT_AUTH_FLOW_CHANGED)
    val CLIENT_RATE_APP_LIKE = eventTokenMapper(AnalyticsEvent.CLIENT_RATE_APP_LIKE)
    val CLIENT_RATE_APP_STARS = eventTokenMapper(AnalyticsEvent.CLIENT_RATE_APP_STARS)
    val CLIENT_RATE_APP_GP_WINDOW_SHOW = eventTokenMapper(AnalyticsEvent.CLIENT_RATE_APP_GP_WINDOW_SHOW)
}
