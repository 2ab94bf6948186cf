/*
 * Runnable whose kind code picks one job on its target: running a cancelable action once, emitting
 * a session event and then releasing listeners, or polling user data only for identity users.
 */
package ui.backpress;

import app.json.SessionController;
import app.json.SubscriptionAdapter;

import core.AppServices;

import logging.Logger;

import sdk.PollingParams;

import user.UserPoller;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                HelpshiftSdk.CancelableRunnable cancelableRunnable = (HelpshiftSdk.CancelableRunnable) target;
                Runnable runnable = cancelableRunnable.action;
                // The action is cleared only after it returns, so a null field means it already
                // ran or was cleared; if it throws, the field stays set.
                if (runnable != null) {
                    runnable.run();
                    cancelableRunnable.action = null;
                }
                return;
            case 1:
                SessionController sessionController = (SessionController) target;
                // Event 1028 is dispatched in the current context before the listeners are
                // released.
                sessionController.dispatchEvent(sessionController.currentEventContext(), 1028, new SubscriptionAdapter());
                sessionController.listeners.release();
                return;
            default:
                UserPoller userPoller = (UserPoller) target;
                PollingParams pollingParams = ((AppServices) userPoller.servicesHolder.services).pollingParams;
                // For a non-identity user both flags are set and no poll is made.
                if (!pollingParams.store.isIdentityUser()) {
                    Logger.debug("UsrMngr", "User is not of identity type, not polling for data", null);
                    userPoller.isPolling = false;
                    userPoller.pollingDisabled = true;
                    return;
                }
                // Params are refreshed before the poll starts.
                pollingParams.refresh();
                userPoller.poll();
                return;
        }
    }
}
