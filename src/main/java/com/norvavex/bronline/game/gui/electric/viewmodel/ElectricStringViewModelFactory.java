/*
 * Dagger factory for ElectricStringViewModel that combines three providers: string resources,
 * local notifications and a preferences repository. create keeps them unresolved, and each get
 * call resolves all three and constructs a new view model.
 */
package com.norvavex.bronline.game.gui.electric.viewmodel;

import com.norvavex.bronline.game.common.LocalNotification;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.preferences.PreferencesRepository;
import resources.StringResource;

public final class ElectricStringViewModelFactory implements Factory {
    private final Provider<LocalNotification> localNotificationProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;
    private final Provider<StringResource> stringResourceProvider;

    /**
     * The parameter order is strings, notifications, preferences, which differs from the field
     * declaration order; create and the constructor call in get both follow the parameter order,
     * so callers must pass the providers in that order.
     */
    private ElectricStringViewModelFactory(Provider<StringResource> provider, Provider<LocalNotification> provider2, Provider<PreferencesRepository> provider3) {
        this.stringResourceProvider = provider;
        this.localNotificationProvider = provider2;
        this.preferencesRepositoryProvider = provider3;
    }

    public static ElectricStringViewModelFactory create(Provider<StringResource> provider, Provider<LocalNotification> provider2, Provider<PreferencesRepository> provider3) {
        return new ElectricStringViewModelFactory(provider, provider2, provider3);
    }

    @Override
    public final Object get() {
        return new ElectricStringViewModel(this.stringResourceProvider.get(), this.localNotificationProvider.get(), this.preferencesRepositoryProvider.get());
    }
}
