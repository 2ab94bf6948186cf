/*
 * Dagger factory that builds an EntertainmentGamesViewModel from an action router provider: create
 * stores the provider, and each get call resolves it and returns a new view model, so nothing is
 * resolved until get runs.
 */
package com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel;

import actions.ActionRouter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EntertainmentActionViewModelFactory implements Factory {
    private final Provider<ActionRouter> actionWithJsonProvider;

    private EntertainmentActionViewModelFactory(Provider<ActionRouter> provider) {
        this.actionWithJsonProvider = provider;
    }

    public static EntertainmentActionViewModelFactory create(Provider<ActionRouter> provider) {
        return new EntertainmentActionViewModelFactory(provider);
    }

    @Override
    public final Object get() {
        return new EntertainmentGamesViewModel(this.actionWithJsonProvider.get());
    }
}
