/*
 * Dagger factory for ElectricChargeViewModel: create stores a preferences repository provider, and
 * each get call resolves that provider and passes the result to a newly built view model, so
 * callers never share a view model through this factory.
 */
package com.norvavex.bronline.game.gui.electric.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.preferences.PreferencesRepository;

public final class ElectricSettingsViewModelFactory implements Factory {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private ElectricSettingsViewModelFactory(Provider<PreferencesRepository> provider) {
        this.preferencesRepositoryProvider = provider;
    }

    public static ElectricSettingsViewModelFactory create(Provider<PreferencesRepository> provider) {
        return new ElectricSettingsViewModelFactory(provider);
    }

    @Override
    public final Object get() {
        return new ElectricChargeViewModel(this.preferencesRepositoryProvider.get());
    }
}
