/*
 * Dagger factory that wraps the preferences repository in a new TtclidStorageProvider on each get
 * call. KeyedAnalyticsFactory takes a TtclidStorageProvider as an input when it builds the
 * AppMetrica engine.
 */
package com.norvavex.bronline.analytics;

import app.preferences.PreferencesRepository;

public final class PreferencesAnalyticsFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider;

    private PreferencesAnalyticsFactory(dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new TtclidStorageProvider(this.preferencesRepositoryProvider.get());
    }

    public static PreferencesAnalyticsFactory create(dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new PreferencesAnalyticsFactory(preferencesRepositoryProvider);
    }
}
