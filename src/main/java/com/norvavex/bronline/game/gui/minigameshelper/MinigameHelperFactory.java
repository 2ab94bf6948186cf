/*
 * Builds a MiniGamesHelperViewModel on demand from the MinigamesHelperActions held by its
 * provider. Each get call asks that provider again, so whether instances are shared depends on the
 * provider, not on this factory.
 */
package com.norvavex.bronline.game.gui.minigameshelper;

import com.norvavex.bronline.launcher.di.MinigamesHelperProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MinigameHelperFactory implements Factory<MiniGamesHelperViewModel> {
    private final Provider<MinigamesHelperActions> actionWithJSONProvider;

    private MinigameHelperFactory(Provider<MinigamesHelperActions> provider) {
        this.actionWithJSONProvider = provider;
    }

    /**
     * A MinigamesHelperProvider is passed straight to the private constructor, so it must itself
     * be a Provider of MinigamesHelperActions.
     */
    public static MinigameHelperFactory create(MinigamesHelperProvider minigamesHelperProvider) {
        return new MinigameHelperFactory(minigamesHelperProvider);
    }

    @Override
    public MiniGamesHelperViewModel get() {
        return new MiniGamesHelperViewModel(this.actionWithJSONProvider.get());
    }
}
