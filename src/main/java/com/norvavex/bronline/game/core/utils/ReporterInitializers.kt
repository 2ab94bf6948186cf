package com.norvavex.bronline.game.core.utils

import com.norvavex.EventReporter.Logger

/** Creates the reporter that general events go to. */
class GlobalReporterInitializer : () -> Logger {
    override fun invoke(): Logger = Logger.LoggerFactory.createLogger("global")
}

/** Creates the reporter that purchase events go to. */
class BillingReporterInitializer : () -> Logger {
    override fun invoke(): Logger = Logger.LoggerFactory.createLogger("billing")
}
