package com.norvavex.bronline.analytics;

import android.app.Application;

import java.util.Set;

import preferences.PreferencesRepository;

public final class AdjustAnalyticsFactory implements uk.b_2 {
    private final uk.f_2<Application> appProvider;
    private final uk.f_2<Set<AnalyticsPlugin>> adjustPluginsProvider;
    private final uk.f_2<PreferencesRepository> preferencesRepositoryProvider;

    /**
     * Constructor order is app, preferences, plugins, matching the AdjustEngine arguments in
     * get().
     */
    private AdjustAnalyticsFactory(uk.f_2<Application> appProvider, uk.f_2<PreferencesRepository> preferencesRepositoryProvider, uk.f_2<Set<AnalyticsPlugin>> adjustPluginsProvider) {
        this.appProvider = appProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.adjustPluginsProvider = adjustPluginsProvider;
    }

    @Override
    public final Object get() {
        return new AdjustEngine(this.appProvider.get(), this.preferencesRepositoryProvider.get(), this.adjustPluginsProvider.get());
    }

    /**
     * Raw parameters skip generic checks: a provider of the wrong type fails with
     * ClassCastException only when get() runs, and a wrong set element type not even then.
     */
    public static AdjustAnalyticsFactory create(uk.f_2 appProvider, uk.f_2 preferencesRepositoryProvider, uk.g_2 adjustPluginsProvider) {
        return new AdjustAnalyticsFactory(appProvider, preferencesRepositoryProvider, adjustPluginsProvider);
    }
}
