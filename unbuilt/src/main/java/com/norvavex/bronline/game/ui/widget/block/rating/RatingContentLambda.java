/*
 * Defers a call to RatingBlockKt.renderRating with a modifier, image info, item list, title and
 * enabled flag, all captured at construction. invoke casts its first argument to m_2 and ignores
 * the second.
 */
package com.norvavex.bronline.game.ui.widget.block.rating;

import g1.m_2;

import info.ImageInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingContentLambda implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final List items;
    public final String title;
    public final int changedBits;
    public final int defaultBits;
    public final boolean enabled;
    public final ImageInfo item;

    public RatingContentLambda(androidx.compose.ui.d_2 modifier, ImageInfo item, List items, String title, boolean enabled, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.item = item;
        this.items = items;
        this.title = title;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        // changedBits has its lowest bit forced on before it goes through f5.j.d, so 4 becomes 5
        // while 5 stays 5. defaultBits is passed untouched.
        RatingBlockKt.renderRating(this.modifier, this.item, this.items, this.title, this.enabled, composer, f5.j.d(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
