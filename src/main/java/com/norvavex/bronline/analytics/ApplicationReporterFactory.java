/*
 * Dagger factory that creates a new AnalyticsFirebaseIdsProvider from the Application on every get
 * call. The application provider is resolved at that moment, not when create builds the factory.
 */
package com.norvavex.bronline.analytics;

import android.app.Application;

public final class ApplicationReporterFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<Application> applicationProvider;

    private ApplicationReporterFactory(dagger.internal.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new AnalyticsFirebaseIdsProvider(this.applicationProvider.get());
    }

    public static ApplicationReporterFactory create(dagger.internal.Provider<Application> applicationProvider) {
        return new ApplicationReporterFactory(applicationProvider);
    }
}
