/*
 * Maps each analytics event to a per-channel token source and turns a reported event name into a
 * single token string. Five private tables, one per store channel, are built once when the object
 * is first used. Each table is filled by an exhaustive when over every AnalyticsEvent entry, so no
 * event is missing from any table. resolveEventName turns the name into an entry, picks a table by
 * channel and asks the chosen value for the token of a build type. The site, rustore, cbt and cbt2
 * tables reuse gplay values for the three rating events, so their setup depends on gplay already
 * existing.
 */
package com.norvavex.bronline.analytics

object AnalyticsEventMapper2 {

    /**
     * Google Play table. It must stay declared above the other tables, because object properties
     * initialize in declaration order and those tables read gplay while they are being built.
     * Adding an AnalyticsEvent entry breaks compilation here and in every other table until each
     * gets a branch for it.
     */
    private val gplay = AnalyticsEvent.entries.associateWith {
        when (it) {
            AnalyticsEvent.CLIENT_INIT -> Google.CLIENT_INIT
            AnalyticsEvent.BR_INSTALL -> Google.BR_INSTALL
            AnalyticsEvent.DONATE_STORE -> Google.DONATE_STORE
            AnalyticsEvent.CUS_METRICS -> Google.CUS_METRICS
            AnalyticsEvent.EULA_AGREEMENT -> Google.EULA_AGREEMENT
            AnalyticsEvent.CLIENT_LAUNCH -> Google.CLIENT_LAUNCH
            AnalyticsEvent.CLIENT_DOWNLOAD_START -> Google.CLIENT_DOWNLOAD_START
            AnalyticsEvent.CLIENT_DOWNLOAD_END -> Google.CLIENT_DOWNLOAD_END
            AnalyticsEvent.CLIENT_OPEN_LOGIN -> Google.CLIENT_OPEN_LOGIN
            AnalyticsEvent.CLIENT_OPEN_REGISTRATION -> Google.CLIENT_OPEN_REGISTRATION
            AnalyticsEvent.CLIENT_REGISTRATION_REQUESTED -> Google.CLIENT_REGISTRATION_REQUESTED
            AnalyticsEvent.CLIENT_OPEN_SERVER_SELECT -> Google.CLIENT_OPEN_SERVER_SELECT
            AnalyticsEvent.CLIENT_AUTH_FLOW_CHANGED -> Google.CLIENT_AUTH_FLOW_CHANGED
            AnalyticsEvent.CLIENT_RATE_APP_LIKE -> Google.CLIENT_RATE_APP_LIKE
            AnalyticsEvent.CLIENT_RATE_APP_STARS -> Google.CLIENT_RATE_APP_STARS
            AnalyticsEvent.CLIENT_RATE_APP_GP_WINDOW_SHOW -> Google.CLIENT_RATE_APP_GP_WINDOW_SHOW
        }
    }

    // The app rating events share the Google Play tokens on every channel.
    private val site = AnalyticsEvent.entries.associateWith {
        when (it) {
            AnalyticsEvent.BR_INSTALL -> TokenStore("tvnljw", "izob6n")
            AnalyticsEvent.DONATE_STORE -> TokenStore("zebt7q", "pc2nmm")
            AnalyticsEvent.CUS_METRICS -> TokenStore("76wvl4", "gzzc7q")
            AnalyticsEvent.EULA_AGREEMENT -> TokenStore("r9l2ij", "9wogaw")
            AnalyticsEvent.CLIENT_LAUNCH -> TokenStore("xjenbb", "72t5fa")
            AnalyticsEvent.CLIENT_DOWNLOAD_START -> TokenStore("f3zz0s", "bdhrpe")
            AnalyticsEvent.CLIENT_DOWNLOAD_END -> TokenStore("d30csk", "qgpegv")
            AnalyticsEvent.CLIENT_OPEN_LOGIN -> TokenStore("acrh56", "hlh3r7")
            AnalyticsEvent.CLIENT_OPEN_REGISTRATION -> TokenStore("i2mnfh", "tfccaq")
            AnalyticsEvent.CLIENT_REGISTRATION_REQUESTED -> TokenStore("xo65oz", "dx71i5")
            AnalyticsEvent.CLIENT_OPEN_SERVER_SELECT -> TokenStore("8ohcz6", "kerzb3")
            AnalyticsEvent.CLIENT_AUTH_FLOW_CHANGED -> TokenStore("8xy56u", "15i4vs")
            AnalyticsEvent.CLIENT_INIT -> TokenStore("fwgqt6", "1yiin0")
            // These !! lookups cannot throw, since gplay was built from every AnalyticsEvent entry
            // before this table, so each rating key is present.
            AnalyticsEvent.CLIENT_RATE_APP_LIKE -> gplay[AnalyticsEvent.CLIENT_RATE_APP_LIKE]!!
            AnalyticsEvent.CLIENT_RATE_APP_STARS -> gplay[AnalyticsEvent.CLIENT_RATE_APP_STARS]!!
            AnalyticsEvent.CLIENT_RATE_APP_GP_WINDOW_SHOW -> gplay[AnalyticsEvent.CLIENT_RATE_APP_GP_WINDOW_SHOW]!!
        }
    }

    /**
     * Same shape as site: its own token pair for each non-rating event and the gplay values for
     * the three rating events.
     */
    private val rustore = AnalyticsEvent.entries.associateWith {
        when (it) {
            AnalyticsEvent.CLIENT_INIT -> TokenStore("i4mxpp", "nntcew")
            AnalyticsEvent.BR_INSTALL -> TokenStore("c1n4pb", "mhb0zu")
            AnalyticsEvent.DONATE_STORE -> TokenStore("3d02my", "gv7zvq")
            AnalyticsEvent.CUS_METRICS -> TokenStore("n5qalk", "1recvu")
            AnalyticsEvent.EULA_AGREEMENT -> TokenStore("hiihbg", "fuiisb")
            AnalyticsEvent.CLIENT_LAUNCH -> TokenStore("fi5fo3", "cv26b6")
            AnalyticsEvent.CLIENT_DOWNLOAD_START -> TokenStore("3u35n5", "9c8t71")
            AnalyticsEvent.CLIENT_DOWNLOAD_END -> TokenStore("qauumq", "if9yxq")
            AnalyticsEvent.CLIENT_OPEN_LOGIN -> TokenStore("rjehmi", "f9hsxx")
            AnalyticsEvent.CLIENT_OPEN_REGISTRATION -> TokenStore("fxw88a", "cyp7sl")
            AnalyticsEvent.CLIENT_REGISTRATION_REQUESTED -> TokenStore("x9ivud", "e1310h")
            AnalyticsEvent.CLIENT_OPEN_SERVER_SELECT -> TokenStore("9xrpwc", "t88n5d")
            AnalyticsEvent.CLIENT_AUTH_FLOW_CHANGED -> TokenStore("c5yxlf", "jxd11l")
            AnalyticsEvent.CLIENT_RATE_APP_LIKE -> gplay[AnalyticsEvent.CLIENT_RATE_APP_LIKE]!!
            AnalyticsEvent.CLIENT_RATE_APP_STARS -> gplay[AnalyticsEvent.CLIENT_RATE_APP_STARS]!!
            AnalyticsEvent.CLIENT_RATE_APP_GP_WINDOW_SHOW -> gplay[AnalyticsEvent.CLIENT_RATE_APP_GP_WINDOW_SHOW]!!
        }
    }

    /**
     * Table used for StoreChannel.CB1. Unlike site and rustore, both TokenStore arguments in every
     * entry are the same string.
     */
    private val cbt = AnalyticsEvent.entries.associateWith {
        when (it) {
            AnalyticsEvent.CLIENT_INIT -> TokenStore("82j690", "82j690")
            AnalyticsEvent.BR_INSTALL -> TokenStore("t02glt", "t02glt")
            AnalyticsEvent.DONATE_STORE -> TokenStore("h505g9", "h505g9")
            AnalyticsEvent.CUS_METRICS -> TokenStore("lue7ue", "lue7ue")
            AnalyticsEvent.EULA_AGREEMENT -> TokenStore("fdwokj", "fdwokj")
            AnalyticsEvent.CLIENT_LAUNCH -> TokenStore("zig4wc", "zig4wc")
            AnalyticsEvent.CLIENT_DOWNLOAD_START -> TokenStore("h3kq2d", "h3kq2d")
            AnalyticsEvent.CLIENT_DOWNLOAD_END -> TokenStore("saso0d", "saso0d")
            AnalyticsEvent.CLIENT_OPEN_LOGIN -> TokenStore("ehtj74", "ehtj74")
            AnalyticsEvent.CLIENT_OPEN_REGISTRATION -> TokenStore("u5lvid", "u5lvid")
            AnalyticsEvent.CLIENT_REGISTRATION_REQUESTED -> TokenStore("tfj20x", "tfj20x")
            AnalyticsEvent.CLIENT_OPEN_SERVER_SELECT -> TokenStore("k55n3e", "k55n3e")
            AnalyticsEvent.CLIENT_AUTH_FLOW_CHANGED -> TokenStore("994p2c", "994p2c")
            AnalyticsEvent.CLIENT_RATE_APP_LIKE -> gplay[AnalyticsEvent.CLIENT_RATE_APP_LIKE]!!
            AnalyticsEvent.CLIENT_RATE_APP_STARS -> gplay[AnalyticsEvent.CLIENT_RATE_APP_STARS]!!
            AnalyticsEvent.CLIENT_RATE_APP_GP_WINDOW_SHOW -> gplay[AnalyticsEvent.CLIENT_RATE_APP_GP_WINDOW_SHOW]!!
        }
    }

    /**
     * Table used for StoreChannel.CB2, built like cbt with its own tokens, again passing one
     * identical string twice per entry.
     */
    private val cbt2 = AnalyticsEvent.entries.associateWith {
        when (it) {
            AnalyticsEvent.CLIENT_INIT -> TokenStore("zbpzrq", "zbpzrq")
            AnalyticsEvent.BR_INSTALL -> TokenStore("w6lcwa", "w6lcwa")
            AnalyticsEvent.DONATE_STORE -> TokenStore("2l8axj", "2l8axj")
            AnalyticsEvent.CUS_METRICS -> TokenStore("4yvoir", "4yvoir")
            AnalyticsEvent.EULA_AGREEMENT -> TokenStore("k9u3lv", "k9u3lv")
            AnalyticsEvent.CLIENT_LAUNCH -> TokenStore("vhgwx6", "vhgwx6")
            AnalyticsEvent.CLIENT_DOWNLOAD_START -> TokenStore("8u20t6", "8u20t6")
            AnalyticsEvent.CLIENT_DOWNLOAD_END -> TokenStore("hjr2af", "hjr2af")
            AnalyticsEvent.CLIENT_OPEN_LOGIN -> TokenStore("263q78", "263q78")
            AnalyticsEvent.CLIENT_OPEN_REGISTRATION -> TokenStore("8wermh", "8wermh")
            AnalyticsEvent.CLIENT_REGISTRATION_REQUESTED -> TokenStore("dv2ifk", "dv2ifk")
            AnalyticsEvent.CLIENT_OPEN_SERVER_SELECT -> TokenStore("7nk5uc", "7nk5uc")
            AnalyticsEvent.CLIENT_AUTH_FLOW_CHANGED -> TokenStore("duvj45", "duvj45")
            AnalyticsEvent.CLIENT_RATE_APP_LIKE -> gplay[AnalyticsEvent.CLIENT_RATE_APP_LIKE]!!
            AnalyticsEvent.CLIENT_RATE_APP_STARS -> gplay[AnalyticsEvent.CLIENT_RATE_APP_STARS]!!
            AnalyticsEvent.CLIENT_RATE_APP_GP_WINDOW_SHOW -> gplay[AnalyticsEvent.CLIENT_RATE_APP_GP_WINDOW_SHOW]!!
        }
    }

    /**
     * Compiled as a static method, so Java can call AnalyticsEventMapper2.resolveEventName(name)
     * without going through INSTANCE.
     */
    @JvmStatic
    fun resolveEventName(eventName: String): String? {
        // Unknown names stop here with null. For example, "ClientInit" maps to CLIENT_INIT, while
        // "client_init" returns null before any table is consulted.
        val event = AnalyticsEvent.byValue[eventName] ?: return null
        // The channel key is a fixed literal, so every call resolves against the same channel, and
        // null comes back if StoreChannel.byValue has no entry for it.
        val channel = StoreChannel.byValue["cbt1"] ?: return null
        // The build type is likewise fixed and is only passed on to tokenFor.
        val bt = BuildType.DEBUG
        // This when has no else branch, so a new StoreChannel entry needs its own table here.
        // getValue cannot throw, because every table has a key for each event. Example: if the
        // fixed key names CB1, "ClientInit" resolves to the cbt value for CLIENT_INIT, and its
        // tokenFor(DEBUG) result is returned.
        return when (channel) {
            StoreChannel.SITE -> site
            StoreChannel.GOOGLE_PLAY -> gplay
            StoreChannel.RUSTORE -> rustore
            StoreChannel.CB1 -> cbt
            StoreChannel.CB2 -> cbt2
        }.getValue(event).tokenFor(bt)
    }
}
