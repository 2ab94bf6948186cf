package com.norvavex.bronline.game.core.utils.payment;

import android.app.Application;

import com.norvavex.bronline.analytics.AnalyticEngineComposite;
import com.norvavex.bronline.launcher.di.ContextConfiguredProvider;

import resources.StringResource;

public final class PurchaseServiceFactory implements uk.b_2 {
    private final uk.f_2<Application> applicationProvider;

    private final uk.f_2<AnalyticEngineComposite> analyticEngineCompositeProvider;
    private final uk.f_2<PurchaseQueue> purchaseQueueProvider;
    private final uk.f_2<StringResource> stringResourceProvider;

    private PurchaseServiceFactory(uk.f_2<Application> applicationProvider,
                                   uk.f_2<AnalyticEngineComposite> analyticEngineCompositeProvider,
                                   uk.f_2<PurchaseQueue> purchaseQueueProvider,
                                   uk.f_2<StringResource> stringResourceProvider) {
        this.applicationProvider = applicationProvider;
        this.analyticEngineCompositeProvider = analyticEngineCompositeProvider;
        this.purchaseQueueProvider = purchaseQueueProvider;
        this.stringResourceProvider = stringResourceProvider;
    }

    /**
     * The first three parameters are raw uk.f_2, so a provider of the wrong type is accepted here
     * and only fails with ClassCastException when get() runs. The fourth supplies the
     * StringResource.
     */
    public static PurchaseServiceFactory create(uk.f_2 applicationProvider,
                                                uk.f_2 provider,
                                                uk.f_2 provider3,
                                                ContextConfiguredProvider provider5) {
        return new PurchaseServiceFactory(applicationProvider,
                provider,
                provider3,
                provider5);
    }

    /**
     * Each call builds a new BillingClientWrapper from fresh provider values.
     */
    @Override
    public final Object get() {
        return new BillingClientWrapper(
                applicationProvider.get(),
                analyticEngineCompositeProvider.get(),
                purchaseQueueProvider.get(),
                stringResourceProvider.get()
        );
    }
}
