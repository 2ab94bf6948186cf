/*
 * Builds a PlatesViewModel from an ActionWithJSON and a StringResource, asking both providers for
 * a value on every get call.
 */
package com.norvavex.bronline.game.gui.plates;

import resources.StringResource;

import com.norvavex.bronline.launcher.di.PlatesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlatesFactory implements Factory<PlatesViewModel> {
    private final Provider<ActionWithJSON> actionWithJSONProvider;
    private final Provider<StringResource> stringResourceProvider;

    private PlatesFactory(Provider<ActionWithJSON> provider, Provider<StringResource> provider2) {
        this.actionWithJSONProvider = provider;
        this.stringResourceProvider = provider2;
    }

    /**
     * The second argument is a raw Provider and must yield a StringResource. A wrong type is not
     * caught here and fails only when get runs.
     */
    public static PlatesFactory create(PlatesProvider platesProvider, Provider provider) {
        return new PlatesFactory(platesProvider, provider);
    }

    @Override
    public PlatesViewModel get() {
        return new PlatesViewModel(this.actionWithJSONProvider.get(), this.stringResourceProvider.get());
    }
}
