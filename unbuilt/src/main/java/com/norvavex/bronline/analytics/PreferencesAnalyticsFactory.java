package com.norvavex.bronline.analytics;

import preferences.PreferencesRepository;

public final class PreferencesAnalyticsFactory implements uk.b_2 {
    private final uk.f_2<PreferencesRepository> preferencesRepositoryProvider;

    private PreferencesAnalyticsFactory(uk.f_2<PreferencesRepository> preferencesRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new TikTokClickIdStore(this.preferencesRepositoryProvider.get());
    }

    public static PreferencesAnalyticsFactory create(uk.f_2<PreferencesRepository> preferencesRepositoryProvider) {
        return new PreferencesAnalyticsFactory(preferencesRepositoryProvider);
    }
}
