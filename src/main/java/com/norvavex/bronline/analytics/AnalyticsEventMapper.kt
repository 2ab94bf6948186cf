/*
 * Maps each AnalyticsEvent to a fixed TokenStore built from two short string constants, exposed as
 * a function value so it can be passed wherever an event-to-token lookup is needed.
 */
package com.norvavex.bronline.analytics

// Maps each analytics event to its pair of tracking tokens
val eventTokenMapper: (AnalyticsEvent) -> TokenStore = { event ->
    when (event) {
        // This when has no else branch and is the lambda's result, so it must cover every
        // AnalyticsEvent case; a new event will not compile until it gets a pair here. Each call
        // constructs a new TokenStore.
        AnalyticsEvent.BR_INSTALL -> TokenStore("zex1mr", "49zxv5")
        AnalyticsEvent.DONATE_STORE -> TokenStore("zh0oqb", "kcitnt")
        AnalyticsEvent.CUS_METRICS -> TokenStore("wwv270", "4hpm54")
        AnalyticsEvent.CLIENT_LAUNCH -> TokenStore("oyffcq", "xoqvas")
        AnalyticsEvent.EULA_AGREEMENT -> TokenStore("sflzr9", "oi22su")
        AnalyticsEvent.CLIENT_DOWNLOAD_START -> TokenStore("4gs2bw", "4cldby")
        AnalyticsEvent.CLIENT_DOWNLOAD_END -> TokenStore("flcwp2", "nz815m")
        AnalyticsEvent.CLIENT_OPEN_LOGIN -> TokenStore("1pllqt", "fv9a8x")
        AnalyticsEvent.CLIENT_OPEN_REGISTRATION -> TokenStore("frf7jl", "867ho9")
        AnalyticsEvent.CLIENT_REGISTRATION_REQUESTED -> TokenStore("9rjrhm", "ds8l1x")
        AnalyticsEvent.CLIENT_OPEN_SERVER_SELECT -> TokenStore("e9p8wr", "acupa0")
        AnalyticsEvent.CLIENT_AUTH_FLOW_CHANGED -> TokenStore("1w4zwu", "i6bs7y")
        AnalyticsEvent.CLIENT_RATE_APP_LIKE -> TokenStore("p64171", "2oe8so")
        AnalyticsEvent.CLIENT_RATE_APP_STARS -> TokenStore("shuept", "erip17")
        AnalyticsEvent.CLIENT_RATE_APP_GP_WINDOW_SHOW -> TokenStore("rgv553", "eba28n")
        AnalyticsEvent.CLIENT_INIT -> TokenStore("u0z742", "hjwdds")
    }
}
