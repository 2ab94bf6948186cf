/*
 * Dagger factory that returns a new DonateViewModel on each get call, built from a
 * GuiMessageSender and a LocalNotification fetched from its two providers. The static create
 * method is the only way to build it, since the constructor is private.
 */
package com.norvavex.bronline.game.gui.donate.viewmodel;

import com.norvavex.bronline.game.common.LocalNotification;
import com.norvavex.bronline.launcher.di.HdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.gui.messages.GuiMessageSender;

public final class NotificationViewModelFactory implements Factory {
    private final Provider<GuiMessageSender> actionWithJsonProvider;
    private final Provider<LocalNotification> localNotificationProvider;

    private NotificationViewModelFactory(Provider<GuiMessageSender> actionWithJsonProvider,
                                         Provider<LocalNotification> localNotificationProvider) {
        this.actionWithJsonProvider = actionWithJsonProvider;
        this.localNotificationProvider = localNotificationProvider;
    }

    /**
     * The HdProvider is passed on as the sender provider and the raw Provider as the notification
     * provider, in that order, so whatever each provider yields at get time is what
     * DonateViewModel receives.
     */
    public static NotificationViewModelFactory create(HdProvider hdProvider,
            Provider localNotificationProvider) {
        return new NotificationViewModelFactory(hdProvider, localNotificationProvider);
    }

    @Override
    public final Object get() {
        return new DonateViewModel(
                actionWithJsonProvider.get(),
                localNotificationProvider.get());
    }
}
