/*
 * Keeps a modifier, item and size from construction and, when invoked with a composer, draws
 * TalmeTixCard again with those same stored values.
 */
package com.norvavex.bronline.game.ui.talmetix;

import androidx.compose.ui.d_2;
import kotlin.Unit;
import g1.m_2;
import model.DonateItemModel;
import kotlin.jvm.functions.Function2;

public final class TalmeTixHeaderComposable implements Function2 {
    public final d_2 $modifier;
    public final DonateItemModel $item;
    public final float $size;

    /**
     * The changed argument is accepted but never stored, so it has no effect on later draws.
     */
    public TalmeTixHeaderComposable(d_2 modifier, DonateItemModel item, float size, int changed) {
        this.$modifier = modifier;
        this.$item = item;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-m_2 composerArg fails here with ClassCastException before anything is drawn.
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        // TalmeTixCard gets modifier, item and size in constructor order. Its flag value is
        // always f5.j.d(1), whatever changedArg holds.
        TalmeTixCardKt.TalmeTixCard(this.$modifier, this.$item, this.$size, composer, f5.j.d(1));
        return Unit.INSTANCE;
    }
}
