/*
 * Dagger factory that builds an AnalyticEngineYandexAppMetrica from the application, the
 * preferences repository, a string key and a TtclidStorageProvider. All four inputs arrive as
 * providers and are only resolved inside get. TtclidStorageProvider is the type that
 * PreferencesAnalyticsFactory produces, so that factory's binding can feed the fourth argument
 * here.
 */
package com.norvavex.bronline.analytics;

import android.app.Application;

import app.preferences.PreferencesRepository;

public final class KeyedAnalyticsFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<Application> appProvider;
    private final dagger.internal.Provider<TtclidStorageProvider> analyticsTtclidStorageProvider;
    /**
     * Supplies the string passed as the engine's third constructor argument. It is read again on
     * every get, so a changed key only reaches engines built afterwards.
     */
    private final dagger.internal.Provider<String> keyProvider;
    private final dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider;

    private KeyedAnalyticsFactory(dagger.internal.Provider<Application> appProvider, dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider, dagger.internal.Provider<String> keyProvider, dagger.internal.Provider<TtclidStorageProvider> analyticsTtclidStorageProvider) {
        this.appProvider = appProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.keyProvider = keyProvider;
        this.analyticsTtclidStorageProvider = analyticsTtclidStorageProvider;
    }

    @Override
    public final Object get() {
        // Resolves the four providers in order (application, preferences, key, storage) and
        // returns a new engine each time.
        return new AnalyticEngineYandexAppMetrica(this.appProvider.get(), this.preferencesRepositoryProvider.get(), this.keyProvider.get(), this.analyticsTtclidStorageProvider.get());
    }

    public static KeyedAnalyticsFactory create(dagger.internal.Provider<Application> appProvider, dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider, dagger.internal.Provider<String> keyProvider, dagger.internal.Provider<TtclidStorageProvider> analyticsTtclidStorageProvider) {
        return new KeyedAnalyticsFactory(appProvider, preferencesRepositoryProvider, keyProvider, analyticsTtclidStorageProvider);
    }
}
