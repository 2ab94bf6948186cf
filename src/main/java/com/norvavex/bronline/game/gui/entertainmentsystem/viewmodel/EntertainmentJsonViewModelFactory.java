/*
 * Dagger factory for EntertainmentJsonViewModel: create wraps an action router provider, and each
 * get call resolves the router and constructs a fresh view model with it, so the factory keeps no
 * shared instance.
 */
package com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel;

import actions.ActionRouter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EntertainmentJsonViewModelFactory implements Factory {
    private final Provider<ActionRouter> actionWithJSONProvider;

    private EntertainmentJsonViewModelFactory(Provider<ActionRouter> provider) {
        this.actionWithJSONProvider = provider;
    }

    public static EntertainmentJsonViewModelFactory create(Provider<ActionRouter> provider) {
        return new EntertainmentJsonViewModelFactory(provider);
    }

    @Override
    public final Object get() {
        return new EntertainmentJsonViewModel(this.actionWithJSONProvider.get());
    }
}
