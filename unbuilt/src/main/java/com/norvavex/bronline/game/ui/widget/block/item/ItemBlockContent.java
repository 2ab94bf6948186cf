/*
 * Restart block for PrizeItemKt.renderPrizeItem. It holds the modifier, sizes, alpha, horizontal
 * offset, selected and enabled flags, a BonusReward, a title and subtitle, five TextStyle values,
 * a duration, a bitmap, brush and styling values, and a one-argument click handler. On a Compose
 * rerun, invoke calls renderPrizeItem with them, then the composer, fixed changed flags and
 * $flags.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import d3.TextStyle;

import dl.Unit;

import ec.BonusReward;

import g1.Composer;

import sl.Function1;
import sl.Function2;

public final class ItemBlockContent implements Function2 {
    public final Bitmap $bitmap;
    /**
     * Despite their names, $color1 to $color5 hold TextStyle values. They are passed to
     * renderPrizeItem in numeric order, right after $offsetX.
     */
    public final TextStyle $color1;
    public final TextStyle $color2;
    public final TextStyle $color3;
    public final TextStyle $color4;
    public final TextStyle $color5;
    /**
     * Assigned from the styleSpec parameter and passed to renderPrizeItem after $duration.
     */
    public final e2.c_2 $clip;
    public final String $subtitle;
    public final String $title;
    public final BonusReward $data;
    public final long $duration;
    public final boolean $enabled;
    public final Function1 $onClick;
    public final z1.o0_2 $brush;
    /**
     * Holds an a0.e0_2 value from textStyleSpec, passed between $subtitle and $offsetX.
     */
    public final a0.e0_2 $textStyle;
    public final float $iconSize;
    public final float $height;
    public final float $offsetX;
    public final Modifier $modifier;
    public final float $width;
    public final boolean $selected;
    public final float $alpha;
    public final int $flags;

    public ItemBlockContent(Modifier modifier, float f, BonusReward bonusReward, float f2, float f3, boolean z, float f4, String str, String str2, a0.e0_2 textStyleSpec, float f5, TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3, TextStyle textStyle4, TextStyle textStyle5, boolean z2, long j, e2.c_2 styleSpec, Bitmap bitmap, z1.o0_2 brushSpec, Function1 function1, int i, int i2) {
        this.$modifier = modifier;
        // Assigned from the first float parameter, yet it is passed as the second argument, right
        // after the modifier.
        this.$height = f;
        this.$data = bonusReward;
        this.$width = f2;
        this.$iconSize = f3;
        this.$selected = z;
        this.$alpha = f4;
        this.$title = str;
        this.$subtitle = str2;
        this.$textStyle = textStyleSpec;
        this.$offsetX = f5;
        this.$color1 = textStyle;
        this.$color2 = textStyle2;
        this.$color3 = textStyle3;
        this.$color4 = textStyle4;
        this.$color5 = textStyle5;
        this.$enabled = z2;
        this.$duration = j;
        this.$clip = styleSpec;
        this.$bitmap = bitmap;
        this.$brush = brushSpec;
        this.$onClick = function1;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // The changed flags come from a fixed constant rather than a captured mask, so every rerun
        // passes the same value. Only $flags comes from the constructor.
        int changedFlags = f5.j.d(196609);

        PrizeItemKt.renderPrizeItem(this.$modifier, this.$height, this.$data, this.$width, this.$iconSize, this.$selected, this.$alpha, this.$title, this.$subtitle, this.$textStyle, this.$offsetX, this.$color1, this.$color2, this.$color3, this.$color4, this.$color5, this.$enabled, this.$duration, this.$clip, this.$bitmap, this.$brush, this.$onClick, composer, changedFlags, this.$flags);

        return Unit.INSTANCE;
    }
}
