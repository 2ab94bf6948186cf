/*
 * Dagger factory that produces an ActionWithJSON object from a local notification provider and a
 * preferences repository provider. The private constructor is reached only through create, which
 * stores the providers unresolved, and each get call pulls one value from each provider to build a
 * new instance.
 */
package com.norvavex.bronline.game.gui.electric.viewmodel;

import com.norvavex.bronline.game.common.LocalNotification;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.preferences.PreferencesRepository;

public final class ElectricNotificationViewModelFactory implements Factory {
    private final Provider<LocalNotification> localNotificationProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private ElectricNotificationViewModelFactory(Provider<LocalNotification> provider, Provider<PreferencesRepository> provider2) {
        this.localNotificationProvider = provider;
        this.preferencesRepositoryProvider = provider2;
    }

    public static ElectricNotificationViewModelFactory create(Provider<LocalNotification> provider, Provider<PreferencesRepository> provider2) {
        return new ElectricNotificationViewModelFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two get calls yield two separate objects.
        return new ActionWithJSON(this.localNotificationProvider.get(), this.preferencesRepositoryProvider.get());
    }
}
