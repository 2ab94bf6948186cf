/*
 * Dagger factory that builds a DeviceInfoProvider from a Context, an AdjustEngine and the
 * preferences repository. Taking the engine through a provider defers its construction until get
 * runs. Each call to get resolves all three providers and returns a new object, so this factory
 * caches nothing.
 */
package com.norvavex.bronline.analytics;

import android.content.Context;

import app.preferences.PreferencesRepository;

public final class ContextAnalyticsFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<AdjustEngine> adjustProvider;
    private final dagger.internal.Provider<Context> contextProvider;
    private final dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider;

    private ContextAnalyticsFactory(dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<AdjustEngine> adjustProvider, dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.adjustProvider = adjustProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Arguments are passed as context, engine, preferences, the same order that create and the
        // constructor take. Swapping the providers in create would still compile only where the
        // generic types happen to match.
        return new DeviceInfoProvider(this.contextProvider.get(), this.adjustProvider.get(), this.preferencesRepositoryProvider.get());
    }

    public static ContextAnalyticsFactory create(dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<AdjustEngine> adjustProvider, dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new ContextAnalyticsFactory(contextProvider, adjustProvider, preferencesRepositoryProvider);
    }
}
