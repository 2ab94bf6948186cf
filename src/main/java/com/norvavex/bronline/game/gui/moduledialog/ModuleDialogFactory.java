/*
 * Assembles a ModuleDialog from three providers: string resources, a ScreenSender and the
 * Application. Each get call asks every provider for a value and passes the three values to the
 * dialog constructor in that order.
 */
package com.norvavex.bronline.game.gui.moduledialog;

import android.app.Application;

import resources.StringResource;

import app.gui.sender.ScreenSender;

import com.norvavex.bronline.launcher.di.ScreenSenderProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModuleDialogFactory implements Factory<ModuleDialog> {
    private final Provider<Application> applicationProvider;
    private final Provider<ScreenSender> actionsWithJsonProvider;
    private final Provider<StringResource> stringResourceProvider;

    /**
     * The parameters come in a different order from the field declarations: the string resource
     * provider is first and the application provider last, and create keeps that same order.
     */
    private ModuleDialogFactory(Provider<StringResource> provider, Provider<ScreenSender> provider2, Provider<Application> provider3) {
        this.stringResourceProvider = provider;
        this.actionsWithJsonProvider = provider2;
        this.applicationProvider = provider3;
    }

    /**
     * The ScreenSenderProvider fills the middle slot as the Provider of ScreenSender, between the
     * string resource and Application providers.
     */
    public static ModuleDialogFactory create(Provider<StringResource> provider, ScreenSenderProvider screenSenderProvider, Provider<Application> provider2) {
        return new ModuleDialogFactory(provider, screenSenderProvider, provider2);
    }

    @Override
    public ModuleDialog get() {
        return new ModuleDialog(this.stringResourceProvider.get(), this.actionsWithJsonProvider.get(), this.applicationProvider.get());
    }
}
