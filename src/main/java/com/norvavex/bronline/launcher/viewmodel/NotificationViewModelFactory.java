/*
 * Dagger factory that constructs a new NotificationViewModel on each get() call from three
 * injected providers: local notifications, string resources and the Helpshift manager. Instances
 * come only from the static create(), which forwards its arguments to the private constructor in
 * the same order.
 */
package com.norvavex.bronline.launcher.viewmodel;

import com.norvavex.bronline.game.common.LocalNotification;
import com.norvavex.bronline.launcher.di.HelpshiftManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import resources.StringResource;

public final class NotificationViewModelFactory implements Factory {
    private final Provider<HelpshiftManager> helpshiftManagerProvider;
    private final Provider<LocalNotification> localNotificationProvider;
    private final Provider<StringResource> stringResourceProvider;

    private NotificationViewModelFactory(Provider<LocalNotification> localNotificationProvider, Provider<StringResource> stringResourceProvider, Provider<HelpshiftManager> helpshiftManagerProvider) {
        this.localNotificationProvider = localNotificationProvider;
        this.stringResourceProvider = stringResourceProvider;
        this.helpshiftManagerProvider = helpshiftManagerProvider;
    }

    public static NotificationViewModelFactory create(Provider<LocalNotification> localNotificationProvider, Provider<StringResource> stringResourceProvider, Provider<HelpshiftManager> helpshiftManagerProvider) {
        return new NotificationViewModelFactory(localNotificationProvider, stringResourceProvider, helpshiftManagerProvider);
    }

    @Override
    public final Object get() {
        // Every provider is queried again on each call and nothing is cached. The value is
        // returned as Object, so callers cast it to NotificationViewModel.
        return new NotificationViewModel(this.localNotificationProvider.get(), this.stringResourceProvider.get(), this.helpshiftManagerProvider.get());
    }
}
