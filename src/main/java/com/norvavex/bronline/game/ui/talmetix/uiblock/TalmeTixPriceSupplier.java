package com.norvavex.bronline.game.ui.talmetix.uiblock;

import account.tier.PremiumType;
import kotlin.jvm.functions.Function0;

public final class TalmeTixPriceSupplier implements Function0 {
    public final boolean $$isFree;
    public final PremiumType $tier;

    public TalmeTixPriceSupplier(PremiumType premiumType, boolean isFree) {
        this.$$isFree = isFree;
        this.$tier = premiumType;
    }

    @Override
    public final Object invoke() {
        // isFree wins over tier: when free, the result is STANDARD's name for any tier.
        if (this.$$isFree) {
            return PremiumType.STANDARD.getPremiumName();
        }
        // A STANDARD tier that is not free shows PREMIUM's name instead.
        if (this.$tier == PremiumType.STANDARD) {
            return PremiumType.PREMIUM.getPremiumName();
        }
        // A null tier with isFree false throws NullPointerException here.
        return this.$tier.getPremiumName();
    }
}
