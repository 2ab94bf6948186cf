package com.norvavex.bronline.game.core.utils.payment;

import android.app.Application;

import com.norvavex.bronline.analytics.AdjustEngine;
import com.norvavex.bronline.analytics.AnalyticEngineYandexAppMetrica;
import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider;
import com.norvavex.bronline.analytics.TtclidStorageProvider;
import com.norvavex.bronline.launcher.database.PurchaseDao;
import com.norvavex.bronline.launcher.database.PurchaseDatabase;

/**
 * Factory for PurchaseQueue. It holds seven providers and passes their values to the PurchaseQueue
 * constructor in declaration order. Adding or reordering a dependency means changing the fields,
 * both parameter lists and get() together.
 */
public final class PurchaseModuleFactory implements uk.b_2 {
    private final uk.f_2<Application> applicationProvider;

    private final uk.f_2<PurchaseDatabase> databaseProvider;
    private final uk.f_2<PurchaseDao> daoProvider;
    private final uk.f_2<AnalyticEngineYandexAppMetrica> appMetricaEngineProvider;
    private final uk.f_2<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider;
    private final uk.f_2<TtclidStorageProvider> ttclidStorageProvider;
    private final uk.f_2<AdjustEngine> adjustEngineProvider;

    private PurchaseModuleFactory(uk.f_2<Application> applicationProvider,
                                  uk.f_2<PurchaseDatabase> databaseProvider,
                                  uk.f_2<PurchaseDao> daoProvider,
                                  uk.f_2<AnalyticEngineYandexAppMetrica> appMetricaEngineProvider,
                                  uk.f_2<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider,
                                  uk.f_2<TtclidStorageProvider> ttclidStorageProvider,
                                  uk.f_2<AdjustEngine> adjustEngineProvider) {
        this.applicationProvider = applicationProvider;
        this.databaseProvider = databaseProvider;
        this.daoProvider = daoProvider;
        this.appMetricaEngineProvider = appMetricaEngineProvider;
        this.analyticsFirebaseIdsProvider = analyticsFirebaseIdsProvider;
        this.ttclidStorageProvider = ttclidStorageProvider;
        this.adjustEngineProvider = adjustEngineProvider;
    }

    /**
     * Only entry point, because the constructor is private. The providers are stored unchanged and
     * in the order given.
     */
    public static PurchaseModuleFactory create(
            uk.f_2<Application> applicationProvider,
            uk.f_2<PurchaseDatabase> databaseProvider,
            uk.f_2<PurchaseDao> daoProvider,
            uk.f_2<AnalyticEngineYandexAppMetrica> appMetricaEngineProvider,
            uk.f_2<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider,
            uk.f_2<TtclidStorageProvider> ttclidStorageProvider,
            uk.f_2<AdjustEngine> adjustEngineProvider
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

    /**
     * Every call reads all seven providers again and builds a separate PurchaseQueue. This factory
     * does not keep the result.
     */
    @Override
    public final Object get() {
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
