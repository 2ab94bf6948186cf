/*
 * Either runs an action at once on the caller's thread or, while delayState is 3, logs it at debug
 * level and holds it for later. Plain runnables are held in the local actions list, and handler
 * actions go to the config's preLaunchActions array. delayState starts at 0, so nothing is held
 * until it is set to 3.
 */
package com.adjust.sdk;

import java.util.ArrayList;

import text.StringConcat;

public final class ActionDelayQueue {
    public final ActivityHandler activityHandler;
    public final ArrayList actions;
    public int delayState;

    public ActionDelayQueue(ActivityHandler activityHandler) {
        this.activityHandler = activityHandler;
        this.actions = new ArrayList();
        this.delayState = 0;
    }

    public final void enqueueAction(Runnable action, String name) {
        if (this.delayState == 3) {
            this.activityHandler.getAdjustConfig().getLogger().debug(StringConcat.concat("Enqueuing \"", name, "\" action to be executed after first session delay ends"));
            this.actions.add(action);
            return;
        }
        // Outside the delay, the action runs synchronously before enqueueAction returns.
        action.run();
    }

    public final void enqueueRunActivityHandler(String name, IRunActivityHandler action) {
        if (this.delayState == 3) {
            this.activityHandler.getAdjustConfig().getLogger().debug(StringConcat.concat("Enqueuing \"", name, "\" action to be executed after first session delay ends"));
            this.activityHandler.getAdjustConfig().preLaunchActions.preLaunchActionsArray.add(action);
            return;
        }
        // The action is called with this queue's own activityHandler, not with a handler chosen by
        // the caller.
        action.run(this.activityHandler);
    }
}
