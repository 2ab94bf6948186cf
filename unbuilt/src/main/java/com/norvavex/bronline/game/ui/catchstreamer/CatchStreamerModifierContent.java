/*
 * Holds a modifier and a CatchStreamerViewModel so that the composer can rerun CatchStreamerBody
 * with them later. invoke casts its first argument to the composer and passes both stored values
 * along.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel;

public final class CatchStreamerModifierContent implements kotlin.jvm.functions.Function2 {
    public final CatchStreamerViewModel $streamerState;
    public final androidx.compose.ui.d_2 $this_CatchStreamerBody;

    /**
     * The changed argument is not stored. invoke always passes f5.j.d(1) instead.
     */
    public CatchStreamerModifierContent(androidx.compose.ui.d_2 modifier, CatchStreamerViewModel streamerState, int changed) {
        this.$this_CatchStreamerBody = modifier;
        this.$streamerState = streamerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        ((Number) obj2).intValue();
        // The obj2 cast to Number still runs first, so a value that is not a number throws before
        // the body draws.
        CatchStreamerBodyKt.CatchStreamerBody(this.$this_CatchStreamerBody, this.$streamerState, composer, f5.j.d(1));
        return kotlin.Unit.INSTANCE;
    }
}
