/*
 * Defers a call to RatingScreenKt.RatingScreen, capturing fourteen screen inputs at construction.
 * These include the image info, item lists, stats, label, rank, visibility and highlight flags, a
 * bitmap and a click callback. invoke casts its first argument to m_2, ignores the second, and
 * forwards the inputs in the order the constructor takes them.
 */
package com.norvavex.bronline.game.ui.widget.block.rating;

import android.graphics.Bitmap;

import g1.m_2;

import info.ImageInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RatingSectionLambda implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final boolean enabled;
    public final ImageInfo item;
    public final int count;
    public final List items;
    public final d3.b_2 stats;
    public final String label;
    public final boolean highlighted;
    public final int rank;
    public final boolean visible;
    public final Bitmap image;
    public final List extras;
    public final List notes;
    public final Function0 onClick;

    public RatingSectionLambda(androidx.compose.ui.d_2 modifier, boolean enabled, ImageInfo item, int count, List items, d3.b_2 stats, String label, boolean highlighted, int rank, boolean visible, Bitmap image, List extras, List notes, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.item = item;
        this.count = count;
        this.items = items;
        this.stats = stats;
        this.label = label;
        this.highlighted = highlighted;
        this.rank = rank;
        this.visible = visible;
        this.image = image;
        this.extras = extras;
        this.notes = notes;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        // The value given to f5.j.d here is a fixed constant, not anything drawn from invoke's
        // second argument or from the constructor.
        RatingScreenKt.RatingScreen(this.modifier, this.enabled, this.item, this.count, this.items, this.stats, this.label, this.highlighted, this.rank, this.visible, this.image, this.extras, this.notes, this.onClick, composer, f5.j.d(817889329));
        return Unit.INSTANCE;
    }
}
