/*
 * Refreshes the client context, including language and locale, on every configuration change;
 * low-memory events are ignored.
 */
package com.norvavex.bronline.game.core.utils

import android.content.ComponentCallbacks
import android.content.res.Configuration

class ConfigChangeListener : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        AppStateReporter.reportClientInfo()
    }

    override fun onLowMemory() {}
}
