package com.norvavex.bronline.game.ui.taxiorder;

import com.norvavex.bronline.game.ui.youtubeplayer.YoutubePlayerComposableSingletons;

import dl.g0_2;

import sl.a_2;

/**
 * Variant 0 does nothing, and every other value, not only 1, takes the default branch. Both return
 * g0_2.a.
 */
public final class TaxiOrderCallback implements a_2 {
    public final int $variant;

    public TaxiOrderCallback(int variant) {
        this.$variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                return g0_2.a;
            default:
                // Only touches the singleton so that it gets initialized.
                YoutubePlayerComposableSingletons singletons = YoutubePlayerComposableSingletons.INSTANCE;
                return g0_2.a;
        }
    }
}
