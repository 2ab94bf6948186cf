/*
 * Holds the arguments of NpcInteractionScreen.InteractionWithNpcScreen so that invoke can call
 * that screen again with the same values. The composer comes from invoke's first argument and the
 * flags from j.d(1).
 */
package com.norvavex.bronline.game.ui.interactionwithnpc;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NpcInteractionContent implements Function2 {
    public final boolean $enabled;
    public final boolean $expanded;
    public final List $items;
    public final Function1 $onClick;
    public final androidx.compose.ui.d_2 $modifier;
    public final d3.b_2 $textStyle;
    public final CarouselSaveState $scrollState;
    public final long $seed;
    public final String $title;
    public final Bitmap $image;
    public final boolean $visible;

    /**
     * Arguments are stored in the order the screen expects them. $enabled, $expanded and $visible
     * are all booleans, so swapping two of them still compiles.
     */
    public NpcInteractionContent(androidx.compose.ui.d_2 modifier, String title, d3.b_2 textStyle, long seed, boolean enabled, CarouselSaveState scrollState, boolean expanded, Bitmap image, boolean visible, List items, Function1 onClick, int changedFlags) {
        this.$modifier = modifier;
        this.$title = title;
        this.$textStyle = textStyle;
        this.$seed = seed;
        this.$enabled = enabled;
        this.$scrollState = scrollState;
        this.$expanded = expanded;
        this.$image = image;
        this.$visible = visible;
        this.$items = items;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an m_2, or the cast throws ClassCastException.
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        NpcInteractionScreen.InteractionWithNpcScreen(this.$modifier, this.$title, this.$textStyle, this.$seed, this.$enabled, this.$scrollState, this.$expanded, this.$image, this.$visible, this.$items, this.$onClick, composer, j.d(1));
        return Unit.INSTANCE;
    }
}
