/*
 * Each invoke returns an.g_2.i called with Boolean.TRUE.
 */
package com.norvavex.bronline.game.ui.fishing;

public final class FishingTrueStateFactory implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return an.g_2.i(Boolean.TRUE);
    }
}
