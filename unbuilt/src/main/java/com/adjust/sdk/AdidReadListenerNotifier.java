/*
 * Tells the listener on the owner's AdjustTimeoutCallback that the adid read gave null, then
 * clears that listener, so a later run finds none and does nothing.
 */
package com.adjust.sdk;

public final class AdidReadListenerNotifier implements Runnable {
    public final ActivityHandler$p owner;

    public AdidReadListenerNotifier(ActivityHandler$p owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdjustTimeoutCallback callback = this.owner.val$a;
        OnAdidReadListener listener = callback.getOnAdidReadListener();
        if (listener != null) {
            listener.onAdidRead(null);
        }

        callback.setOnAdidReadListener(null);
    }
}
