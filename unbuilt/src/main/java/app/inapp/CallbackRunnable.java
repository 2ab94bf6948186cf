/*
 * Runs one of two deferred actions chosen by taskType: type 0 dismisses an InAppMessageController
 * with the swipe-dismiss reason, and any other type hands the target to Vb.a.
 */
package app.inapp;

import io.appmetrica.analytics.impl.Vb;

public final class CallbackRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public CallbackRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must match the type, or the cast throws ClassCastException.
        switch (this.taskType) {
            case 0:
                ((InAppMessageController) this.target).dismiss(DismissReason.SWIPE_DISMISS);
                break;
            default:
                Vb.a((Vb) this.target);
                break;
        }
    }
}
