/*
 * A Dagger factory that produces a JNIActivityViewModel on each get(). It resolves all eight
 * providers in the constructor's parameter order and passes the instances positionally. Unlike the
 * PurchaseManager factory, it resolves the store gateway provider to an instance before the view
 * model receives it.
 */
package com.norvavex.bronline.game.core.viewmodel;

import android.app.Application;

import com.norvavex.bronline.analytics.AdjustEngine;
import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider;
import com.norvavex.bronline.analytics.TtclidStorageProvider;
import com.norvavex.bronline.game.core.utils.payment.PurchaseConnection;
import com.norvavex.bronline.game.core.utils.payment.PurchaseManager;

import app.ui.popup.ScreenLauncher;

import app.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseViewModelFactory implements Factory {
    private final Provider<AdjustEngine> adjustEngineProvider;
    private final Provider<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ScreenLauncher> actionWithJSONProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;
    private final Provider<PurchaseManager> purchaseManagerProvider;
    private final Provider<TtclidStorageProvider> ttclidStorageProvider;
    private final Provider<PurchaseConnection> storeGatewayProvider;

    /**
     * The constructor is private, so create is the only way to obtain this factory.
     */
    private PurchaseViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<PurchaseConnection> storeGatewayProvider,
            Provider<ScreenLauncher> actionWithJSONProvider,
            Provider<PurchaseManager> purchaseManagerProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<TtclidStorageProvider> ttclidStorageProvider,
            Provider<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider,
            Provider<AdjustEngine> adjustEngineProvider) {
        this.applicationProvider = applicationProvider;
        this.storeGatewayProvider = storeGatewayProvider;
        this.actionWithJSONProvider = actionWithJSONProvider;
        this.purchaseManagerProvider = purchaseManagerProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.ttclidStorageProvider = ttclidStorageProvider;
        this.analyticsFirebaseIdsProvider = analyticsFirebaseIdsProvider;
        this.adjustEngineProvider = adjustEngineProvider;
    }

    @Override
    public final Object get() {
        // Every call resolves each provider afresh. Whether the view model shares objects with
        // earlier calls depends on how those providers are scoped, not on this factory.
        return new JNIActivityViewModel(
                this.applicationProvider.get(),
                this.storeGatewayProvider.get(),
                this.actionWithJSONProvider.get(),
                this.purchaseManagerProvider.get(),
                this.preferencesRepositoryProvider.get(),
                this.ttclidStorageProvider.get(),
                this.analyticsFirebaseIdsProvider.get(),
                this.adjustEngineProvider.get());
    }

    /**
     * Every parameter is fully typed, and no two of the eight share a type, so a provider passed
     * in the wrong position fails to compile.
     */
    public static PurchaseViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<PurchaseConnection> storeGatewayProvider,
            Provider<ScreenLauncher> actionWithJSONProvider,
            Provider<PurchaseManager> purchaseManagerProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<TtclidStorageProvider> ttclidStorageProvider,
            Provider<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider,
            Provider<AdjustEngine> adjustEngineProvider) {
        return new PurchaseViewModelFactory(applicationProvider, storeGatewayProvider, actionWithJSONProvider, purchaseManagerProvider, preferencesRepositoryProvider, ttclidStorageProvider, analyticsFirebaseIdsProvider, adjustEngineProvider);
    }
}
