/*
 * Dagger factory that builds a new DrivingSchoolViewModel on each get() call and pulls a
 * GuiRequestSender from the injected provider every time.
 */
package com.norvavex.bronline.game.gui.drivingschool.viewmodel;

import game.gui.GuiRequestSender;

public final class ActionsViewModelProvider implements dagger.internal.Factory {
    private final dagger.internal.Provider<GuiRequestSender> actionsWithJsonProvider;

    private ActionsViewModelProvider(dagger.internal.Provider<GuiRequestSender> actionsWithJsonProvider) {
        this.actionsWithJsonProvider = actionsWithJsonProvider;
    }

    public static ActionsViewModelProvider create(dagger.internal.Provider<GuiRequestSender> actionsWithJsonProvider) {
        return new ActionsViewModelProvider(actionsWithJsonProvider);
    }

    @Override
    public final Object get() {
        // The sender is resolved per call, so the provider's own scoping decides whether view
        // models share one sender.
        GuiRequestSender actionsWithJson = this.actionsWithJsonProvider.get();
        return new DrivingSchoolViewModel(actionsWithJson);
    }
}
