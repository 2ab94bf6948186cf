package com.norvavex.bronline.analytics;

import android.app.Application;

import preferences.PreferencesRepository;

public final class KeyedAnalyticsFactory implements uk.b_2 {
    private final uk.f_2<Application> appProvider;
    private final uk.f_2<TikTokClickIdStore> analyticsTtclidStorageProvider;
    private final uk.f_2<String> keyProvider;
    private final uk.f_2<PreferencesRepository> preferencesRepositoryProvider;

    /**
     * Order is app, preferences, key, click-id store, the same order get() passes to the engine.
     */
    private KeyedAnalyticsFactory(uk.f_2<Application> appProvider, uk.f_2<PreferencesRepository> preferencesRepositoryProvider, uk.f_2<String> keyProvider, uk.f_2<TikTokClickIdStore> analyticsTtclidStorageProvider) {
        this.appProvider = appProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.keyProvider = keyProvider;
        this.analyticsTtclidStorageProvider = analyticsTtclidStorageProvider;
    }

    @Override
    public final Object get() {
        return new AnalyticEngineYandexAppMetrica(this.appProvider.get(), this.preferencesRepositoryProvider.get(), this.keyProvider.get(), this.analyticsTtclidStorageProvider.get());
    }

    public static KeyedAnalyticsFactory create(uk.f_2<Application> appProvider, uk.f_2<PreferencesRepository> preferencesRepositoryProvider, uk.f_2<String> keyProvider, uk.f_2<TikTokClickIdStore> analyticsTtclidStorageProvider) {
        return new KeyedAnalyticsFactory(appProvider, preferencesRepositoryProvider, keyProvider, analyticsTtclidStorageProvider);
    }
}
