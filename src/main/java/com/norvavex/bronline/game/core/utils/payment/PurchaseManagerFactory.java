/*
 * A Dagger factory that builds a new PurchaseManager on each get(), resolving the queue, the
 * verifier and both coroutine dispatchers at that moment. Instances come only from create(), which
 * takes raw providers. Callers must therefore keep the order queue, verifier, store gateway, IO
 * dispatcher, main dispatcher, because a provider placed in the wrong slot still compiles and
 * fails only when get() runs.
 */
package com.norvavex.bronline.game.core.utils.payment;

import com.norvavex.bronline.launcher.di.ModuleProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseManagerFactory implements Factory {
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<CoroutineDispatcher> mainDispatcherProvider;
    private final Provider<PurchaseQueue> purchaseQueueProvider;
    private final Provider<PurchaseVerifier> purchaseVerifierProvider;
    /**
     * This provider is never resolved here; it is passed through to PurchaseManager as it is.
     */
    private final Provider<PurchaseConnection> storeGatewayProvider;

    private PurchaseManagerFactory(
            Provider<PurchaseQueue> purchaseQueueProvider,
            Provider<PurchaseVerifier> purchaseVerifierProvider,
            Provider<PurchaseConnection> storeGatewayProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<CoroutineDispatcher> mainDispatcherProvider) {
        this.purchaseQueueProvider = purchaseQueueProvider;
        this.purchaseVerifierProvider = purchaseVerifierProvider;
        this.storeGatewayProvider = storeGatewayProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    /**
     * Because the gateway stays a provider, PurchaseManager decides when and how often a
     * PurchaseConnection is obtained.
     */
    @Override
    public final Object get() {
        // The store gateway is handed over as a provider, not as an instance.
        return new PurchaseManager(
                this.purchaseQueueProvider.get(),
                this.purchaseVerifierProvider.get(),
                this.storeGatewayProvider,
                this.ioDispatcherProvider.get(),
                this.mainDispatcherProvider.get());
    }

    /**
     * The last parameter is a ModuleProvider that is used as the main dispatcher provider, so it
     * must be a Provider of CoroutineDispatcher for the constructor call to compile.
     */
    public static PurchaseManagerFactory create(
            Provider purchaseQueueProvider,
            Provider purchaseVerifierProvider,
            Provider storeGatewayProvider,
            Provider ioDispatcherProvider,
            ModuleProvider mainDispatcherProvider) {
        return new PurchaseManagerFactory(purchaseQueueProvider, purchaseVerifierProvider, storeGatewayProvider, ioDispatcherProvider, mainDispatcherProvider);
    }
}
