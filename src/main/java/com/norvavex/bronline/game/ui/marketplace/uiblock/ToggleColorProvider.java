/*
 * Returns a color resource for one of two targets, chosen by the constructor that was used: a
 * marketplace offer in mode 0 or a craft element in mode 1. In each case the captured flag changes
 * the outcome.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import app.res.ColorRes;
import craftmodel.CraftElement;
import model.MarketplaceOffer;
import kotlin.jvm.functions.Function0;

public final class ToggleColorProvider implements Function0 {
    public final int mode;
    public final Object target;
    public final boolean flag;

    public ToggleColorProvider(CraftElement craftElement, boolean flag) {
        this.mode = 1;
        this.target = craftElement;
        this.flag = flag;
    }

    public ToggleColorProvider(boolean flag, MarketplaceOffer marketplaceOffer) {
        this.mode = 0;
        this.flag = flag;
        this.target = marketplaceOffer;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MarketplaceOffer item = (MarketplaceOffer) this.target;
                // Gray only when the flag is set and the offer is in sell mode; e.g. flag true
                // with a buy-mode offer gives dark green.
                if (!this.flag || !item.isSellMode()) {
                    return ColorRes.dark_medium_green;
                }
                return ColorRes.gray_50;
            default:
                CraftElement data = (CraftElement) this.target;
                if (data.isAvailable() || this.flag) {
                    return ColorRes.white;
                }
                return ColorRes.total_black_70;
        }
    }
}
