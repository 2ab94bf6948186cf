/*
 * Links the delayed post to the display checks. When run, it passes its captured handler, services
 * state, message, payload map and startTime flag unchanged to a new InAppNotificationRunnable on
 * the handler's executor.
 */
package app.notify;

import app.inapp.InAppMessage;

import java.util.Map;

import platform.AppServices;

public final class NotificationPostRunnable implements Runnable {
    public final AppServices state;
    public final InAppMessage inbox;
    public final Map packageMembers;
    public final boolean bStartTime;
    public final NotificationHandler holder;

    public NotificationPostRunnable(NotificationHandler notificationHandler, AppServices appServices, InAppMessage inAppMessage, Map map, boolean startTime) {
        this.holder = notificationHandler;
        this.state = appServices;
        this.inbox = inAppMessage;
        this.packageMembers = map;
        this.bStartTime = startTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NotificationHandler notificationHandler = this.holder;
        // Handing off here keeps the background, connectivity and webchat checks off the thread
        // that ran the delayed post.
        notificationHandler.executor.execute(new InAppNotificationRunnable(notificationHandler, this.state, this.inbox, this.packageMembers, this.bStartTime));
    }
}
