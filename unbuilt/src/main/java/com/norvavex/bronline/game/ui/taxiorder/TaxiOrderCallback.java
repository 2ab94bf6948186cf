package com.norvavex.bronline.game.ui.taxiorder;

import com.norvavex.bronline.game.ui.youtubeplayer.YoutubePlayerComposableSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Variant 0 does nothing, and every other value, not only 1, takes the default branch. Both return
 * Unit.INSTANCE.
 */
public final class TaxiOrderCallback implements Function0 {
    public final int $variant;

    public TaxiOrderCallback(int variant) {
        this.$variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                // Only touches the singleton so that it gets initialized.
                YoutubePlayerComposableSingletons singletons = YoutubePlayerComposableSingletons.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
