/*
 * Defers a call to RatingBlock.renderRatingBlock. It holds the modifier, count, item list, image,
 * highlight flag, and the item-click and click callbacks captured at construction. invoke casts
 * its first argument to m_2, ignores the second, and forwards every captured value in constructor
 * order.
 */
package com.norvavex.bronline.game.ui.widget.block.rating;

import android.graphics.Bitmap;

import g1.m_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingRowLambda implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final List items;
    public final Function1 onItemClick;
    public final boolean highlighted;
    public final Function0 onClick;
    public final int count;
    public final Bitmap image;
    public final int changedBits;
    public final int defaultBits;

    public RatingRowLambda(androidx.compose.ui.d_2 modifier, int count, List items, Bitmap image, boolean highlighted, Function1 onItemClick, Function0 onClick, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.count = count;
        this.items = items;
        this.image = image;
        this.highlighted = highlighted;
        this.onItemClick = onItemClick;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        // Only changedBits is altered: its lowest bit is set before f5.j.d, so 0 becomes 1.
        // defaultBits is handed on unchanged.
        RatingBlock.renderRatingBlock(this.modifier, this.count, this.items, this.image, this.highlighted, this.onItemClick, this.onClick, composer, f5.j.d(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
