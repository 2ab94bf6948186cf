/*
 * Delivers a stored adid by calling onAdidRead on the val$b field of its AdjustInstance$l owner
 * when run.
 */
package com.adjust.sdk;

public final class AdidNotifier implements Runnable {
    public final AdjustInstance$l owner;
    public final String adid;

    public AdidNotifier(AdjustInstance$l owner, String adid) {
        this.owner = owner;
        this.adid = adid;
    }

    @Override
    public final void run() {
        this.owner.val$b.onAdidRead(this.adid);
    }
}
