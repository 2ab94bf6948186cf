package com.norvavex.bronline.launcher.di

import com.helpshift.Helpshift
import com.norvavex.bronline.launcher.App

/** Installs the support chat (Helpshift) with [config]; [HelpshiftManager] opens nothing until it is. */
class HelpshiftInitializer(app: App, config: HelpshiftConfig) {

    val isInitialized: Boolean

    init {
        Helpshift.install(
            app, config.platformId, config.domain,
            mapOf(
                "enableLogging" to config.enableLogging,
                "enableInAppNotification" to config.enableInAppNotification,
                "isForChina" to config.isForChina,
            ),
        )
        isInitialized = true
    }
}
