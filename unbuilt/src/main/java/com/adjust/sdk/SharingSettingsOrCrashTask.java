/*
 * Runs one of two jobs by kind. Kind 0 passes an AdjustThirdPartySharing and an ActivityHandler to
 * ActivityHandler.U. Any other kind passes a Throwable payload to CrashlyticsCore.c along with a
 * CrashlyticsCore target.
 */
package com.adjust.sdk;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class SharingSettingsOrCrashTask implements Runnable {
    public final int kind;

    public final Object payload;

    public final Object target;

    public SharingSettingsOrCrashTask(int switching_field, Object target, Object payload) {
        this.kind = switching_field;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() { switch(this.kind) {
        default:
            CrashlyticsCore.c((CrashlyticsCore) this.target, (Throwable) this.payload); return;
    case 0:
            // Here the payload comes first in the call and the handler second.
            AdjustThirdPartySharing adjustThirdPartysharing = (AdjustThirdPartySharing)payload;
            ActivityHandler activityhandler = (ActivityHandler)target;
            ActivityHandler.U(adjustThirdPartysharing, activityhandler); return; }

    }
}
