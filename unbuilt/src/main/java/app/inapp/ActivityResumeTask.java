/*
 * Runs when an activity resumes, records it on the shared manager and decides whether a displayed
 * in-app message stays. A dismiss request detaches it and updates the manager; otherwise, moving
 * to another activity closes it with a navigate reason. Exceptions are logged, not rethrown.
 */
package app.inapp;

import android.app.Activity;
import app.logging.Logger;
import app.util.LogFormat;

/**
 * Executes the in-app view manager logic when activity is resumed
 */
public final class ActivityResumeTask implements Runnable {

    public final boolean shouldDismiss;
    public final Activity activity;
    public final InAppContext context;

    public ActivityResumeTask(InAppContext context, Activity activity, boolean shouldDismiss) {
        this.context = context;
        this.activity = activity;
        this.shouldDismiss = shouldDismiss;
    }

    @Override
    public final void run() {
        InAppViewManager manager = context.manager;
        try {
            Activity previous = manager.currentActivity;
            // A different activity than the last one means the user navigated away
            boolean activityChanged = previous != null && previous != activity;
            manager.currentActivity = activity;
            // With no message shown, the only effect is recording the activity.
            if (manager.displayedInApp != null) {
                // Dismissal takes priority, so close is not called when both conditions hold.
                if (shouldDismiss) {
                    manager.detach(false);
                    manager.update();
                } else if (activityChanged) {
                    manager.close(CloseReason.NAVIGATE);
                }
                // Checked again because detach or close may have cleared it.
                if (manager.displayedInApp != null) {
                    Logger.logMessage("InAppViewMngr", "In-app is currently displayed, id " + LogFormat.formatId(manager.displayedInApp.messageId), null);
                }
            }
        } catch (Exception e) {
            Logger.logError("InAppViewMngr", "Error on activity resumed", e);
        }
    }
}
