package com.norvavex.bronline.game.gui.drivingschool.viewmodel;

import com.norvavex.bronline.launcher.di.ActionsWithJsonProvider;

import game.gui.GuiRequestSender;

public final class LauncherActionsViewModelProvider implements uk.b_2 {
    private final uk.f_2<GuiRequestSender> actionsWithJsonProvider;

    private LauncherActionsViewModelProvider(uk.f_2<GuiRequestSender> actionsWithJsonProvider) {
        this.actionsWithJsonProvider = actionsWithJsonProvider;
    }

    /**
     * Takes the launcher's ActionsWithJsonProvider directly as the sender provider. Each get()
     * fetches a sender and builds a LauncherViewModel, not a DrivingSchoolViewModel.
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
