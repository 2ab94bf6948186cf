/*
 * Dagger factory that builds a new MainActivityViewModel on each get() call, taking one value from
 * each of six injected providers. Factories are obtained only through the static create(), because
 * the constructor is private. The providers themselves are stored rather than their values, so
 * each get() asks every provider again and receives whatever instance that provider's scope hands
 * out.
 */
package com.norvavex.bronline.launcher.viewmodel;

import android.app.Application;

import app.analytics.rating.RatingAnalytics;
import app.preferences.PreferencesRepository;

import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider;
import com.norvavex.bronline.game.core.utils.payment.PurchaseManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import resources.StringResource;

public final class AppViewModelFactory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsFirebaseIdsProvider> firebaseIdsProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;
    private final Provider<PurchaseManager> purchaseManagerProvider;
    private final Provider<RatingAnalytics> rateAppAnalyticsProvider;
    private final Provider<StringResource> stringResourceProvider;

    /**
     * Create() passes its arguments straight through in this same order. The field assignments
     * below only store them, so a new dependency needs a field, a parameter here, a parameter in
     * create() and an argument in get().
     */
    private AppViewModelFactory(Provider<StringResource> stringResourceProvider, Provider<Application> applicationProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<RatingAnalytics> rateAppAnalyticsProvider, Provider<AnalyticsFirebaseIdsProvider> firebaseIdsProvider, Provider<PurchaseManager> purchaseManagerProvider) {
        this.stringResourceProvider = stringResourceProvider;
        this.applicationProvider = applicationProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.rateAppAnalyticsProvider = rateAppAnalyticsProvider;
        this.firebaseIdsProvider = firebaseIdsProvider;
        this.purchaseManagerProvider = purchaseManagerProvider;
    }

    public static AppViewModelFactory create(Provider<StringResource> stringResourceProvider, Provider<Application> applicationProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<RatingAnalytics> rateAppAnalyticsProvider, Provider<AnalyticsFirebaseIdsProvider> firebaseIdsProvider, Provider<PurchaseManager> purchaseManagerProvider) {
        return new AppViewModelFactory(stringResourceProvider, applicationProvider, preferencesRepositoryProvider, rateAppAnalyticsProvider, firebaseIdsProvider, purchaseManagerProvider);
    }

    @Override
    public final Object get() {
        // Arguments follow the MainActivityViewModel constructor's order: string resources,
        // application, preferences, rating analytics, Firebase ids, then purchases. The result is
        // typed as Object, so callers must cast it. No view model is cached here, so two calls
        // yield two distinct instances.
        return new MainActivityViewModel(this.stringResourceProvider.get(), this.applicationProvider.get(), this.preferencesRepositoryProvider.get(), this.rateAppAnalyticsProvider.get(), this.firebaseIdsProvider.get(), this.purchaseManagerProvider.get());
    }
}
