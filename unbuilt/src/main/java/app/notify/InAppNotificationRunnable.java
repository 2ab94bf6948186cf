/*
 * Decides on the executor whether a queued in-app message may be shown now, then either shows it
 * through the handler's inAppManager or abandons it. Three conditions are checked in order (app in
 * background, no internet, webchat open), and the first one that holds ends the attempt. Each such
 * early exit resets the handler's shared inAppShowing flag to false. Any exception during the
 * checks or the display is reported with the message's campaign id, title and start time.
 */
package app.notify;

import app.inapp.InAppMessage;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;

import platform.AppServices;
import platform.PayloadEncoder;

public final class InAppNotificationRunnable implements Runnable {
    public final AppServices state;
    public final InAppMessage inbox;
    public final Map packageMembers;
    public final boolean bStartTime;
    public final NotificationHandler holder;

    public InAppNotificationRunnable(NotificationHandler notificationHandler, AppServices appServices, InAppMessage inAppMessage, Map map, boolean startTime) {
        this.holder = notificationHandler;
        this.state = appServices;
        this.inbox = inAppMessage;
        this.packageMembers = map;
        this.bStartTime = startTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NotificationHandler notificationHandler = this.holder;
        AppServices appServices = this.state;
        InAppMessage inAppMessage = this.inbox;
        Map map = this.packageMembers;
        boolean startTime = this.bStartTime;
        AtomicBoolean atomicBoolean = notificationHandler.inAppShowing;
        try {
            // Background is checked first, so a backgrounded app that also has no connection logs
            // only the background reason.
            if (appServices.isInBackground) {
                atomicBoolean.set(false);
                Logger.info("notifMngr", "Not showing in-app notification, app is in background", null);
            } else if (!((PayloadEncoder) notificationHandler.payloadEncoder).isInternetConnected()) {
                atomicBoolean.set(false);
                Logger.info("notifMngr", "Not showing in-app notification, internet is not connected", null);
            } else if (appServices.isWebchatOpen) {
                atomicBoolean.set(false);
                Logger.info("notifMngr", "Not showing in-app notification, webchat is already open", null);
            } else {
                // The message is shown only when all three checks pass, using the handler's
                // context and channel id, the payload map and the startTime flag.
                notificationHandler.inAppManager.show(notificationHandler.context, notificationHandler.channelId, inAppMessage, map, startTime, new com.google.firebase.crashlytics.internal.concurrency.d_2(notificationHandler));
            }
        } catch (Exception exception) {
            notificationHandler.reportFailure(inAppMessage.campaignId, inAppMessage.title, inAppMessage.startTime);
        }
    }
}
