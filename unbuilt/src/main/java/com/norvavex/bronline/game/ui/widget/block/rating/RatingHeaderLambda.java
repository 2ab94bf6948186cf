package com.norvavex.bronline.game.ui.widget.block.rating;

import g1.m_2;

import jalrivia.JalriViaRatingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls renderRatingItem again from the captured values. p2 is never read, and the last argument
 * is always built from the constant 1.
 */
public final class RatingHeaderLambda implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final JalriViaRatingItem item;
    public final boolean enabled;
    public final Function1 onClick;

    public RatingHeaderLambda(androidx.compose.ui.d_2 modifier, JalriViaRatingItem item, boolean enabled, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        RatingItem.renderRatingItem(this.modifier, this.item, this.enabled, this.onClick, composer, f5.j.d(1));
        return Unit.INSTANCE;
    }
}
