/*
 * A Dagger factory that creates a new ActiveTaskViewModel on each get(), passing it the
 * ActiveTaskScreen taken from the held provider.
 */
package com.norvavex.bronline.game.gui.activetask;

import com.norvavex.bronline.launcher.di.ActiveTaskScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActiveTaskViewModelFactory implements Factory {
    private final Provider<ActiveTaskScreen> actionWithJSONProvider;

    private ActiveTaskViewModelFactory(Provider<ActiveTaskScreen> provider) {
        this.actionWithJSONProvider = provider;
    }

    @Override
    public final Object get() {
        return new ActiveTaskViewModel(this.actionWithJSONProvider.get());
    }

    /**
     * Accepts an ActiveTaskScreenProvider, which the constructor's signature requires to be a
     * Provider of ActiveTaskScreen.
     */
    public static ActiveTaskViewModelFactory create(ActiveTaskScreenProvider provider) {
        return new ActiveTaskViewModelFactory(provider);
    }
}
