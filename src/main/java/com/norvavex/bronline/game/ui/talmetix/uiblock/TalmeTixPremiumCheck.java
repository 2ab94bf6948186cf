package com.norvavex.bronline.game.ui.talmetix.uiblock;

import account.tier.PremiumType;
import kotlin.jvm.functions.Function0;

public final class TalmeTixPremiumCheck implements Function0 {
    public final PremiumType tier;
    public final boolean disabled;

    public TalmeTixPremiumCheck(PremiumType premiumType, boolean disabled) {
        this.tier = premiumType;
        this.disabled = disabled;
    }

    @Override
    public final Object invoke() {
        PremiumType premiumType = this.tier;
        // True only when disabled is false and the tier is neither NONE nor PREMIUM_DELUXE. A null
        // tier counts as true when not disabled.
        return Boolean.valueOf((premiumType == PremiumType.NONE || premiumType == PremiumType.PREMIUM_DELUXE || this.disabled) ? false : true);
    }
}
