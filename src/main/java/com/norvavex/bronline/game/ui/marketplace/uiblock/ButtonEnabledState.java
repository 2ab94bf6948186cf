/*
 * Computes whether an offer's button is enabled and returns the answer as a Boolean. An offer not
 * in sell mode is always enabled. A sell-mode offer is enabled only when both captured
 * MutableState values read false and busy is false.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import androidx.compose.runtime.MutableState;
import model.MarketplaceOffer;
import kotlin.jvm.functions.Function0;

public final class ButtonEnabledState implements Function0 {
    public final MarketplaceOffer offer;
    public final boolean busy;
    public final MutableState firstState;
    public final MutableState secondState;

    public ButtonEnabledState(MarketplaceOffer marketplaceOffer, boolean busy, MutableState mutableState, MutableState mutableState2) {
        this.offer = marketplaceOffer;
        this.busy = busy;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Starting at true covers the non-sell path without another branch; e.g. a buy-mode offer
        // with busy true still yields true.
        boolean enabled = true;
        if (this.offer.isSellMode()) {
            MutableState mutableState = this.firstState;
            boolean allowed = false;
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                MutableState mutableState2 = this.secondState;
                if (!((Boolean) mutableState2.getValue()).booleanValue() && !this.busy) {
                    allowed = true;
                }
            }
            enabled = allowed;
        }
        return Boolean.valueOf(enabled);
    }
}
