/*
 * Dagger factory that builds a new DepositCoinsViewModel on each get call. It pulls a
 * GuiMessageSender, a TtclidStorageProvider and an AdjustEngine from its three providers at that
 * moment. Because the constructor is private, instances come only from the static create method.
 */
package com.norvavex.bronline.game.gui.donate.viewmodel;

import com.norvavex.bronline.analytics.AdjustEngine;
import com.norvavex.bronline.analytics.TtclidStorageProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.gui.messages.GuiMessageSender;

public final class AnalyticsViewModelFactory implements Factory {
    private final Provider<GuiMessageSender> actionsWithJsonProvider;
    private final Provider<AdjustEngine> analyticEngineAdjustProvider;
    private final Provider<TtclidStorageProvider> analyticsTtclidStorageProvider;

    /**
     * The parameter order differs from the field order: the ttclid provider comes second and the
     * Adjust provider third, matching create.
     */
    private AnalyticsViewModelFactory(Provider<GuiMessageSender> actionsWithJsonProvider,
                                      Provider<TtclidStorageProvider> analyticsTtclidStorageProvider,
                                      Provider<AdjustEngine> analyticEngineAdjustProvider) {
        this.actionsWithJsonProvider = actionsWithJsonProvider;
        this.analyticsTtclidStorageProvider = analyticsTtclidStorageProvider;
        this.analyticEngineAdjustProvider = analyticEngineAdjustProvider;
    }

    public static AnalyticsViewModelFactory create(Provider<GuiMessageSender> actionsWithJsonProvider,
            Provider<TtclidStorageProvider> analyticsTtclidStorageProvider,
            Provider<AdjustEngine> analyticEngineAdjustProvider) {
        return new AnalyticsViewModelFactory(actionsWithJsonProvider, analyticsTtclidStorageProvider, analyticEngineAdjustProvider);
    }

    @Override
    public final Object get() {
        // Arguments go in sender, ttclid storage, Adjust order, and each provider's get runs on
        // every call, so each provider's own scoping decides whether these instances are shared.
        return new DepositCoinsViewModel(
                actionsWithJsonProvider.get(),
                analyticsTtclidStorageProvider.get(),
                analyticEngineAdjustProvider.get());
    }
}
