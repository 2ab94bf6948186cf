/*
 * Gives the global and billing Loggers, each built by its initializer on first access and reused
 * afterwards, using the default synchronized lazy mode.
 */
package com.norvavex.bronline.game.core.utils

import com.norvavex.EventReporter.Logger

object EventReporterProvider {
    private val globalDelegate: Lazy<Logger> = lazy(GlobalReporterInitializer())
    private val billingDelegate: Lazy<Logger> = lazy(BillingReporterInitializer())

    val global: Logger get() = globalDelegate.value
    val billing: Logger get() = billingDelegate.value
}
