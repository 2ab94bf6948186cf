/*
 * Dagger factory for ElectricScreenViewModel that holds a local notification provider and a
 * preferences repository provider. create only stores the two providers, and every get call
 * resolves both and constructs a new view model, so no instance is kept in the factory.
 */
package com.norvavex.bronline.game.gui.electric.viewmodel;

import com.norvavex.bronline.game.common.LocalNotification;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.preferences.PreferencesRepository;

public final class ElectricAlertViewModelFactory implements Factory {
    private final Provider<LocalNotification> localNotificationProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private ElectricAlertViewModelFactory(Provider<LocalNotification> provider, Provider<PreferencesRepository> provider2) {
        this.localNotificationProvider = provider;
        this.preferencesRepositoryProvider = provider2;
    }

    public static ElectricAlertViewModelFactory create(Provider<LocalNotification> provider, Provider<PreferencesRepository> provider2) {
        return new ElectricAlertViewModelFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // The argument order matches the constructor: notification first, then preferences.
        return new ElectricScreenViewModel(this.localNotificationProvider.get(), this.preferencesRepositoryProvider.get());
    }
}
