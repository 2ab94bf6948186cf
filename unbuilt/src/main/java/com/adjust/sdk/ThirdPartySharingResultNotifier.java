/*
 * Passes its stored AdjustThirdPartySharingResult to onThirdPartySharingSettingsRead on the
 * owner's val$b field, on whichever thread runs it.
 */
package com.adjust.sdk;

public final class ThirdPartySharingResultNotifier implements Runnable {
    public final AdjustInstance$a owner;
    public final AdjustThirdPartySharingResult result;

    public ThirdPartySharingResultNotifier(AdjustInstance$a owner, AdjustThirdPartySharingResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        this.owner.val$b.onThirdPartySharingSettingsRead(this.result);
    }
}
