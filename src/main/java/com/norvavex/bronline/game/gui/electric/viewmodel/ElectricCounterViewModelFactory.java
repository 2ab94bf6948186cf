/*
 * Dagger factory that keeps one preferences repository provider and, on each get call, resolves it
 * and returns a new SumContactsViewModel built from it; the constructor is private, so create is
 * the only way to obtain a factory.
 */
package com.norvavex.bronline.game.gui.electric.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.preferences.PreferencesRepository;

public final class ElectricCounterViewModelFactory implements Factory {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private ElectricCounterViewModelFactory(Provider<PreferencesRepository> provider) {
        this.preferencesRepositoryProvider = provider;
    }

    public static ElectricCounterViewModelFactory create(Provider<PreferencesRepository> provider) {
        return new ElectricCounterViewModelFactory(provider);
    }

    @Override
    public final Object get() {
        return new SumContactsViewModel(this.preferencesRepositoryProvider.get());
    }
}
