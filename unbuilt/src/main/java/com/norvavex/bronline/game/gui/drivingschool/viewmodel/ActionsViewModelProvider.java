package com.norvavex.bronline.game.gui.drivingschool.viewmodel;

import game.gui.GuiRequestSender;

public final class ActionsViewModelProvider implements uk.b_2 {
    private final uk.f_2<GuiRequestSender> actionsWithJsonProvider;

    private ActionsViewModelProvider(uk.f_2<GuiRequestSender> actionsWithJsonProvider) {
        this.actionsWithJsonProvider = actionsWithJsonProvider;
    }

    public static ActionsViewModelProvider create(uk.f_2<GuiRequestSender> actionsWithJsonProvider) {
        return new ActionsViewModelProvider(actionsWithJsonProvider);
    }

    @Override
    public final Object get() {
        // The sender is fetched from the provider on every call, so each new
        // DrivingSchoolViewModel gets whatever the provider returns at that moment.
        GuiRequestSender actionsWithJson = this.actionsWithJsonProvider.get();
        return new DrivingSchoolViewModel(actionsWithJson);
    }
}
