/*
 * Composable content that repeats a LottieLoop call with the modifier, width, height and alpha
 * captured at construction, using the given composer. The tag with its low bit set (tag | 1, so 4
 * becomes 5) goes through DpValues.updateChangedFlags, and alpha is passed last, after the changed
 * flags.
 */
package com.norvavex.bronline.game.ui.widget.anim;

import androidx.compose.ui.Modifier;

import dl.Unit;

import f5.DpValues;

import g1.Composer;

import sl.Function2;

public final class AnimatedBlockContent implements Function2 {
    public final Modifier $modifier;
    public final int $width;
    public final int $height;
    public final int $tag;
    public final int $alpha;

    public AnimatedBlockContent(Modifier modifier, int width, int height, int tag, int alpha) {
        this.$modifier = modifier;
        this.$width = width;
        this.$height = height;
        this.$tag = tag;
        this.$alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        LottieLoopKt.LottieLoop(this.$modifier, this.$width, this.$height, composer, DpValues.updateChangedFlags(this.$tag | 1), this.$alpha);
        return Unit.a;
    }
}
