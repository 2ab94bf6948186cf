/*
 * Dagger factory that builds a BillingClientWrapper from the Application, an
 * AnalyticEngineComposite, a PurchaseQueue and a StringResource. create() forwards its providers
 * to the typed private constructor. get() resolves all four at call time and constructs a new
 * wrapper on each call.
 */
package com.norvavex.bronline.game.core.utils.payment;

import android.app.Application;

import com.norvavex.bronline.analytics.AnalyticEngineComposite;
import com.norvavex.bronline.launcher.di.ContextConfiguredProvider;

import resources.StringResource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseServiceFactory implements Factory {
    /**
     * Resolved first in get(), supplying the Application argument of BillingClientWrapper.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<AnalyticEngineComposite> analyticEngineCompositeProvider;
    private final Provider<PurchaseQueue> purchaseQueueProvider;
    /**
     * Filled from the ContextConfiguredProvider given to create(), so its get() must yield a
     * StringResource.
     */
    private final Provider<StringResource> stringResourceProvider;

    /**
     * Private, so instances come only from create().
     */
    private PurchaseServiceFactory(Provider<Application> applicationProvider,
                                   Provider<AnalyticEngineComposite> analyticEngineCompositeProvider,
                                   Provider<PurchaseQueue> purchaseQueueProvider,
                                   Provider<StringResource> stringResourceProvider) {
        this.applicationProvider = applicationProvider;
        this.analyticEngineCompositeProvider = analyticEngineCompositeProvider;
        this.purchaseQueueProvider = purchaseQueueProvider;
        this.stringResourceProvider = stringResourceProvider;
    }

    /**
     * The first three parameters are raw Provider, so a provider of the wrong type is accepted here
     * and only fails with ClassCastException when get() runs. The fourth supplies the
     * StringResource.
     */
    public static PurchaseServiceFactory create(Provider applicationProvider,
                                                Provider provider,
                                                Provider provider3,
                                                ContextConfiguredProvider provider5) {
        return new PurchaseServiceFactory(applicationProvider,
                provider,
                provider3,
                provider5);
    }

    @Override
    public final Object get() {
        // The argument order follows the field order and must match the BillingClientWrapper
        // constructor by position.
        return new BillingClientWrapper(
                applicationProvider.get(),
                analyticEngineCompositeProvider.get(),
                purchaseQueueProvider.get(),
                stringResourceProvider.get()
        );
    }
}
