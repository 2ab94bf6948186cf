/*
 * Dagger factory that creates a new AdvertisingIdProvider from the Application on every get call.
 * The application provider is resolved at that moment, not when create builds the factory.
 */
package com.norvavex.bronline.analytics;

import android.app.Application;

public final class ApplicationTrackerFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<Application> applicationProvider;

    private ApplicationTrackerFactory(dagger.internal.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new AdvertisingIdProvider(this.applicationProvider.get());
    }

    public static ApplicationTrackerFactory create(dagger.internal.Provider<Application> applicationProvider) {
        return new ApplicationTrackerFactory(applicationProvider);
    }
}
