/*
 * Runs one of two jobs by kind, which is the first constructor argument. Kind 0 passes an
 * ActivityHandler and an AdjustPlayStoreSubscription to ActivityHandler.E. Any other kind passes a
 * TuningBinding and a DialogOpeningBox to DialogOpeningBox.bindViews.
 */
package com.adjust.sdk;

import com.norvavex.bronline.databinding.TuningBinding;
import com.norvavex.bronline.game.gui.tuning.ui.DialogOpeningBox;

public final class PlayStoreSubscriptionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PlayStoreSubscriptionTask(int switching_field, Object target, Object payload) {
        this.kind = switching_field;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() { switch(this.kind) {
        default:
            // Every kind other than 0 runs this branch and needs a TuningBinding target and a
            // DialogOpeningBox payload.
            TuningBinding binding = (TuningBinding) this.target;
            DialogOpeningBox dialogopeningbox = (DialogOpeningBox) this.payload;
            DialogOpeningBox.bindViews(binding, dialogopeningbox);
            return;
    case 0:
            ActivityHandler activityhandler = (ActivityHandler) this.target;
            AdjustPlayStoreSubscription adjustplaystoresubscription = (AdjustPlayStoreSubscription) this.payload;
            ActivityHandler.E(activityhandler, adjustplaystoresubscription); return; }

    }
}
