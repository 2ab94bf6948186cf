/*
 * Stores the panel's modifier, its two click callbacks and its index, so that TalmeTixPanel can be
 * drawn again through a Function2 that receives the composer and an int.
 */
package com.norvavex.bronline.game.ui.talmetix;

import androidx.compose.ui.Modifier;

/**
 * Calls TalmeTixLayout.TalmeTixPanel again with the captured modifier, callbacks and index. The
 * flags passed on always come from f5.j.d(1).
 */
public final class TalmeTixCardLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onFirstClick;
    public final kotlin.jvm.functions.Function0 onSecondClick;
    public final int index;

    public TalmeTixCardLambda(Modifier modifier, kotlin.jvm.functions.Function0 onFirstClick, kotlin.jvm.functions.Function0 onSecondClick, int index, int changed) {
        this.modifier = modifier;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        g1.m_2 composer = (g1.m_2) p0;
        ((Number) p1).intValue();
        int updateChangedFlags = f5.j.d(1);
        // TalmeTixPanel takes index and flags first and the composer before the two callbacks,
        // which is not the field order; both callbacks are Function0, so swapping them would still
        // compile.
        TalmeTixLayout.TalmeTixPanel(index, updateChangedFlags, modifier, composer, onFirstClick, onSecondClick);
        return kotlin.Unit.INSTANCE;
    }
}
