/*
 * Store channels keyed by string code; byValue returns the channel for a code, or null if unknown.
 */
package com.norvavex.bronline.analytics

enum class StoreChannel(private val value: String) {
    SITE("site"),
    GOOGLE_PLAY("market"),
    RUSTORE("rustore"),
    CB1("cbt1"),
    CB2("cbt2");

    companion object {
        val byValue = entries.associateBy(StoreChannel::value)
    }

}
