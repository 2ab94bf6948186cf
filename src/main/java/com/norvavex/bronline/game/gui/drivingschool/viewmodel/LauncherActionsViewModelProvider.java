/*
 * Dagger factory that builds a new LauncherViewModel on each get() and takes its GuiRequestSender
 * from the injected provider on every call.
 */
package com.norvavex.bronline.game.gui.drivingschool.viewmodel;

import com.norvavex.bronline.launcher.di.ActionsWithJsonProvider;

import game.gui.GuiRequestSender;

public final class LauncherActionsViewModelProvider implements dagger.internal.Factory {
    private final dagger.internal.Provider<GuiRequestSender> actionsWithJsonProvider;

    private LauncherActionsViewModelProvider(dagger.internal.Provider<GuiRequestSender> actionsWithJsonProvider) {
        this.actionsWithJsonProvider = actionsWithJsonProvider;
    }

    /**
     * Takes the launcher's ActionsWithJsonProvider and stores it as the generic sender provider,
     * so that type must be usable as a Provider of GuiRequestSender.
     */
    public static LauncherActionsViewModelProvider create(ActionsWithJsonProvider provider) {
        return new LauncherActionsViewModelProvider(provider);
    }

    @Override
    public final Object get() {
        GuiRequestSender actionsWithJson = this.actionsWithJsonProvider.get();
        return new LauncherViewModel(actionsWithJson);
    }
}
