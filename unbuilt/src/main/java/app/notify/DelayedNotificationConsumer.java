/*
 * Receives a Map result from a callback and starts the in-app notification pipeline after an
 * optional delay. It does this by posting a NotificationPostRunnable, which later hands the work
 * to the handler's executor.
 */
package app.notify;

import app.inapp.InAppMessage;

import java.io.Serializable;
import java.util.Map;

import logging.Logger;

import platform.AppServices;

import support.HelpshiftCallback;
import support.HelpshiftUtils;

public final class DelayedNotificationConsumer implements HelpshiftCallback {
    public final AppServices state;
    public final InAppMessage inbox;
    public final boolean target;
    public final boolean bStartTime;
    public final NotificationHandler holder;

    public DelayedNotificationConsumer(NotificationHandler notificationHandler, boolean useDelay, InAppMessage inAppMessage, AppServices appServices, boolean startTime) {
        this.holder = notificationHandler;
        this.target = useDelay;
        this.inbox = inAppMessage;
        this.state = appServices;
        this.bStartTime = startTime;
    }

    @Override // support.HelpshiftCallback
    public final void onResult(Serializable serializable) {
        Map map = (Map) serializable;
        // When useDelay is false the delay is zero; otherwise it is the message's displayDuration
        // in seconds, which is converted to milliseconds below. For example, 5 posts the runnable
        // after 5000 ms.
        long delaySeconds = this.target ? this.inbox.displayDuration : 0L;
        Logger.info("notifMngr", "Adding a delay of " + delaySeconds + " seconds before showing in-app notification", null);
        HelpshiftUtils.postDelayed(new NotificationPostRunnable(this.holder, this.state, this.inbox, map, this.bStartTime), delaySeconds * 1000);
    }
}
