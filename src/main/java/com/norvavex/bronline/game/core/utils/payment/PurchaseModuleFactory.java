/*
 * Dagger factory that assembles a PurchaseQueue from seven injected dependencies: the Application,
 * a PurchaseDatabase and a PurchaseQueueDao, three helpers from the analytics package, and an
 * AdjustEngine. create() stores the providers without resolving them. Only get() pulls a value
 * from each, in field order, and passes them by position to the PurchaseQueue constructor. get()
 * does no caching of its own, so each call constructs a separate PurchaseQueue.
 */
package com.norvavex.bronline.game.core.utils.payment;

import android.app.Application;

import com.norvavex.bronline.analytics.AdjustEngine;
import com.norvavex.bronline.analytics.AnalyticEngineYandexAppMetrica;
import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider;
import com.norvavex.bronline.analytics.TtclidStorageProvider;
import com.norvavex.bronline.launcher.database.PurchaseQueueDao;
import com.norvavex.bronline.launcher.database.PurchaseDatabase;

public final class PurchaseModuleFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<Application> applicationProvider;

    /**
     * The database and the DAO come through separate providers and reach PurchaseQueue as two
     * distinct arguments.
     */
    private final dagger.internal.Provider<PurchaseDatabase> databaseProvider;
    private final dagger.internal.Provider<PurchaseQueueDao> daoProvider;
    private final dagger.internal.Provider<AnalyticEngineYandexAppMetrica> appMetricaEngineProvider;
    private final dagger.internal.Provider<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider;
    private final dagger.internal.Provider<TtclidStorageProvider> ttclidStorageProvider;
    private final dagger.internal.Provider<AdjustEngine> adjustEngineProvider;

    /**
     * Private, so create() is the only entry point; the parameter order mirrors create() and the
     * field list.
     */
    private PurchaseModuleFactory(dagger.internal.Provider<Application> applicationProvider,
                                  dagger.internal.Provider<PurchaseDatabase> databaseProvider,
                                  dagger.internal.Provider<PurchaseQueueDao> daoProvider,
                                  dagger.internal.Provider<AnalyticEngineYandexAppMetrica> appMetricaEngineProvider,
                                  dagger.internal.Provider<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider,
                                  dagger.internal.Provider<TtclidStorageProvider> ttclidStorageProvider,
                                  dagger.internal.Provider<AdjustEngine> adjustEngineProvider) {
        this.applicationProvider = applicationProvider;
        this.databaseProvider = databaseProvider;
        this.daoProvider = daoProvider;
        this.appMetricaEngineProvider = appMetricaEngineProvider;
        this.analyticsFirebaseIdsProvider = analyticsFirebaseIdsProvider;
        this.ttclidStorageProvider = ttclidStorageProvider;
        this.adjustEngineProvider = adjustEngineProvider;
    }

    /**
     * Only wraps the providers; no dependency is requested until get().
     */
    public static PurchaseModuleFactory create(
            dagger.internal.Provider<Application> applicationProvider,
            dagger.internal.Provider<PurchaseDatabase> databaseProvider,
            dagger.internal.Provider<PurchaseQueueDao> daoProvider,
            dagger.internal.Provider<AnalyticEngineYandexAppMetrica> appMetricaEngineProvider,
            dagger.internal.Provider<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider,
            dagger.internal.Provider<TtclidStorageProvider> ttclidStorageProvider,
            dagger.internal.Provider<AdjustEngine> adjustEngineProvider
    ) {
        return new PurchaseModuleFactory(
                applicationProvider,
                databaseProvider,
                daoProvider,
                appMetricaEngineProvider,
                analyticsFirebaseIdsProvider,
                ttclidStorageProvider,
                adjustEngineProvider);
    }

    @Override
    public final Object get() {
        // Each provider is resolved at call time, in field order. Because the seven arguments are
        // passed by position, any reordering of the PurchaseQueue constructor must be matched in
        // this list.
        return new PurchaseQueue(
                applicationProvider.get(),
                databaseProvider.get(),
                daoProvider.get(),
                appMetricaEngineProvider.get(),
                analyticsFirebaseIdsProvider.get(),
                ttclidStorageProvider.get(),
                adjustEngineProvider.get());
    }
}
