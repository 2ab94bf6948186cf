/*
 * Dagger factory that builds an AdjustEngine from the application, the preferences repository and
 * the set of analytics plugins. The three providers are stored when the factory is created and are
 * only resolved inside get. Each get call asks every provider again and constructs a new engine,
 * so nothing is cached here.
 */
package com.norvavex.bronline.analytics;

import android.app.Application;

import java.util.Set;

import app.preferences.PreferencesRepository;

public final class AdjustAnalyticsFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<Application> appProvider;
    private final dagger.internal.Provider<Set<AnalyticsPlugin>> adjustPluginsProvider;
    private final dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider;

    private AdjustAnalyticsFactory(dagger.internal.Provider<Application> appProvider, dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider, dagger.internal.Provider<Set<AnalyticsPlugin>> adjustPluginsProvider) {
        this.appProvider = appProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.adjustPluginsProvider = adjustPluginsProvider;
    }

    @Override
    public final Object get() {
        // Arguments are passed as application, preferences, plugins. This matches the parameter
        // order of create and the constructor, not the order the fields are declared in.
        return new AdjustEngine(this.appProvider.get(), this.preferencesRepositoryProvider.get(), this.adjustPluginsProvider.get());
    }

    public static AdjustAnalyticsFactory create(dagger.internal.Provider appProvider, dagger.internal.Provider preferencesRepositoryProvider, dagger.internal.SetFactory adjustPluginsProvider) {
        return new AdjustAnalyticsFactory(appProvider, preferencesRepositoryProvider, adjustPluginsProvider);
    }
}
