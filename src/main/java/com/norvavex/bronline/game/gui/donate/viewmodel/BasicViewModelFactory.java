/*
 * Dagger factory that creates a new DonateItemsViewModel on each get call and gives it the
 * GuiMessageSender fetched from its single provider at that time. Because the constructor is
 * private, it is built only through the static create method.
 */
package com.norvavex.bronline.game.gui.donate.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.gui.messages.GuiMessageSender;

public final class BasicViewModelFactory implements Factory {
    private final Provider<GuiMessageSender> actionWithJsonProvider;

    private BasicViewModelFactory(Provider<GuiMessageSender> actionWithJsonProvider) {
        this.actionWithJsonProvider = actionWithJsonProvider;
    }

    public static BasicViewModelFactory create(Provider<GuiMessageSender> actionWithJsonProvider) {
        return new BasicViewModelFactory(actionWithJsonProvider);
    }

    @Override
    public final Object get() {
        return new DonateItemsViewModel(actionWithJsonProvider.get());
    }
}
