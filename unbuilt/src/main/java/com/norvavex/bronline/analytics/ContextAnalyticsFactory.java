package com.norvavex.bronline.analytics;

import android.content.Context;

import preferences.PreferencesRepository;

public final class ContextAnalyticsFactory implements uk.b_2 {
    private final uk.f_2<AdjustEngine> adjustProvider;
    private final uk.f_2<Context> contextProvider;
    private final uk.f_2<PreferencesRepository> preferencesRepositoryProvider;

    /**
     * Parameters come as context, adjust, preferences, the same order DeviceInfoProvider receives
     * them in get().
     */
    private ContextAnalyticsFactory(uk.f_2<Context> contextProvider, uk.f_2<AdjustEngine> adjustProvider, uk.f_2<PreferencesRepository> preferencesRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.adjustProvider = adjustProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new DeviceInfoProvider(this.contextProvider.get(), this.adjustProvider.get(), this.preferencesRepositoryProvider.get());
    }

    public static ContextAnalyticsFactory create(uk.f_2<Context> contextProvider, uk.f_2<AdjustEngine> adjustProvider, uk.f_2<PreferencesRepository> preferencesRepositoryProvider) {
        return new ContextAnalyticsFactory(contextProvider, adjustProvider, preferencesRepositoryProvider);
    }
}
