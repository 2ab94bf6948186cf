/*
 * Runs one of two jobs by kind. Kind 0 passes a Context to AdjustInstance.c. Any other kind
 * submits a polling job from a ScheduledPollingTask.
 */
package com.adjust.sdk;

import android.content.Context;

import params.PollingParams;
import polling.ScheduledPollingTask;

public final class ContextOrPollingTask implements Runnable {
    public final int kind;
    public final Object target;

    public ContextOrPollingTask(Object target, int switching_field) {
        this.kind = switching_field;
        this.target = target;
    }

    @Override
    public final void run() { switch(this.kind) {
        default:
            ScheduledPollingTask scheduledpollingtask = (ScheduledPollingTask) this.target;
            // The job is built by the task's own factory from the name sdkx_polling and the
            // serialized pollingData of its settings, then submitted back to the same task.
            scheduledpollingtask.submit(scheduledpollingtask.jobFactory.create("sdkx_polling", PollingParams.serialize(scheduledpollingtask.settings.pollingData)));
            return;
    case 0:
            AdjustInstance.c((Context) this.target); return; }

    }
}
