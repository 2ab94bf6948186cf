package com.norvavex.bronline.game.core.utils;

import com.norvavex.EventReporter.LoggerUtilsDelegate;

/**
 * Creates an event logger with an empty tag.
 */
public final class DefaultTagProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        EventReporterProvider eventReporterProvider = EventReporterProvider.INSTANCE;
        // This read only loads LoggerUtilsDelegate before its companion creates the logger with
        // the empty tag.
        int initState = LoggerUtilsDelegate.initState;
        return LoggerUtilsDelegate.Companion.createLogger("");
    }
}
