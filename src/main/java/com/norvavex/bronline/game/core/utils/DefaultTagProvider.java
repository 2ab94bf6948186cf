package com.norvavex.bronline.game.core.utils;

import com.norvavex.EventReporter.Logger;

/**
 * Creates an event logger with an empty tag.
 */
public final class DefaultTagProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        EventReporterProvider eventReporterProvider = EventReporterProvider.INSTANCE;
        return Logger.LoggerFactory.createLogger("");
    }
}
