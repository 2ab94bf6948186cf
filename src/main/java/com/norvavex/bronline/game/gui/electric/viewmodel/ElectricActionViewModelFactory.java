/*
 * Dagger factory that builds an ElectricViewModel from two providers, a screen router and a local
 * notification source. The static create method only wraps the providers without resolving them,
 * and each get call asks both providers for a value and passes them to a newly constructed view
 * model.
 */
package com.norvavex.bronline.game.gui.electric.viewmodel;

import com.norvavex.bronline.game.common.LocalNotification;
import com.norvavex.bronline.launcher.di.OdProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import routing.BasicScreenRouter;

public final class ElectricActionViewModelFactory implements Factory {
    private final Provider<BasicScreenRouter> actionWithJSONProvider;
    private final Provider<LocalNotification> localNotificationProvider;

    private ElectricActionViewModelFactory(Provider<BasicScreenRouter> provider, Provider<LocalNotification> provider2) {
        this.actionWithJSONProvider = provider;
        this.localNotificationProvider = provider2;
    }

    public static ElectricActionViewModelFactory create(OdProvider odProvider, Provider provider2) {
        return new ElectricActionViewModelFactory(odProvider, provider2);
    }

    @Override
    public final Object get() {
        // Providers are resolved only here, router first and notification second, so nothing is
        // fetched when the factory is created.
        return new ElectricViewModel(this.actionWithJSONProvider.get(), this.localNotificationProvider.get());
    }
}
