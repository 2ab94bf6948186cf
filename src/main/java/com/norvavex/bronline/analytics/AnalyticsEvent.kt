/*
 * Lists the analytics events the client sends, each paired with the exact string it is reported
 * under, and offers a reverse lookup from that string back to the entry.
 */
package com.norvavex.bronline.analytics

enum class AnalyticsEvent(val value: String) {
    BR_INSTALL("br_install"),
    DONATE_STORE("donate_store"),
    CUS_METRICS("cus_metrics"),
    CLIENT_INIT("ClientInit"),
    CLIENT_LAUNCH("ClientLaunch"),
    EULA_AGREEMENT("ClientEULAAgreement"),
    CLIENT_DOWNLOAD_START("ClientDownloadStart"),
    CLIENT_DOWNLOAD_END("ClientDownloadEnd"),
    CLIENT_OPEN_LOGIN("ClientOpenLogin"),
    CLIENT_OPEN_REGISTRATION("ClientOpenRegistration"),
    CLIENT_REGISTRATION_REQUESTED("ClientRegistrationRequested"),
    CLIENT_OPEN_SERVER_SELECT("ClientOpenServerSelect"),
    CLIENT_AUTH_FLOW_CHANGED("AuthFlow"),

    CLIENT_RATE_APP_LIKE("app_rating_like"),
    CLIENT_RATE_APP_STARS("app_rating_stars"),
    CLIENT_RATE_APP_GP_WINDOW_SHOW("app_rating_gp_window_show");

    companion object {
        /**
         * The lookup is case-sensitive: "ClientInit" finds CLIENT_INIT, while "clientinit" yields
         * null.
         */
        val byValue = entries.associateBy { it.value }
    }
}
