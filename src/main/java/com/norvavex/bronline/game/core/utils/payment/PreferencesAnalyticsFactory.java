/*
 * Dagger factory that builds a PurchaseVerifier from a PreferencesRepository and an
 * AnalyticEngineComposite, each taken from its Provider only when get() runs.
 */
package com.norvavex.bronline.game.core.utils.payment;

import com.norvavex.bronline.analytics.AnalyticEngineComposite;

import app.preferences.PreferencesRepository;

/**
 * Factory for {@link PurchaseVerifier}.
 */
public final class PreferencesAnalyticsFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider;
    private final dagger.internal.Provider<AnalyticEngineComposite> analyticEngineCompositeProvider;

    /**
     * Private, so instances come only from create(). The providers are stored here, not resolved,
     * so nothing is built until get().
     */
    private PreferencesAnalyticsFactory(dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider, dagger.internal.Provider<AnalyticEngineComposite> analyticEngineCompositeProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.analyticEngineCompositeProvider = analyticEngineCompositeProvider;
    }

    public static PreferencesAnalyticsFactory create(dagger.internal.Provider<PreferencesRepository> preferencesRepositoryProvider, dagger.internal.Provider<AnalyticEngineComposite> analyticEngineCompositeProvider) {
        return new PreferencesAnalyticsFactory(preferencesRepositoryProvider, analyticEngineCompositeProvider);
    }

    @Override
    public final Object get() {
        // Each call resolves both providers and returns a new PurchaseVerifier. The argument order
        // must match the PurchaseVerifier constructor.
        return new PurchaseVerifier(
                preferencesRepositoryProvider.get(),
                analyticEngineCompositeProvider.get());
    }
}
