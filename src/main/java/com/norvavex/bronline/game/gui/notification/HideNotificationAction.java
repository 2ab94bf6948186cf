/*
 * Adapts a four-argument Kotlin function into a call on NotificationHost.onNotificationAction. The
 * call passes false as the first flag, followed by the four arguments unboxed as ints.
 */
package com.norvavex.bronline.game.gui.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class HideNotificationAction implements Function4 {
    public final NotificationHost notificationHost;

    public HideNotificationAction(NotificationHost notificationHost) {
        this.notificationHost = notificationHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        this.notificationHost.onNotificationAction(false, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Integer) obj3).intValue(), ((Integer) obj4).intValue());
        return Unit.INSTANCE;
    }
}
