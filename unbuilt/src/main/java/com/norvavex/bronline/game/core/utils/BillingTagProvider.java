/*
 * Each invoke() asks LoggerUtilsDelegate's companion for a logger tagged "billing" and returns it;
 * this class caches nothing.
 */
package com.norvavex.bronline.game.core.utils;

import com.norvavex.EventReporter.LoggerUtilsDelegate;

public final class BillingTagProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        EventReporterProvider eventReporterProvider = EventReporterProvider.INSTANCE;
        int initState = LoggerUtilsDelegate.initState;
        return LoggerUtilsDelegate.Companion.createLogger("billing");
    }
}
