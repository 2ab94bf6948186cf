/*
 * Restart block for ItemCard.itemCard. It stores the modifier, a long color, a bitmap, a width, a
 * height, the content and both masks, and on a Compose rerun calls itemCard with them in that
 * order.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import dl.Unit;

import g1.Composer;

import sl.Function2;

public final class BitmapImageContent implements Function2 {
    public final Bitmap $bitmap;
    public final float $height;
    public final o1.d_2 $content;
    public final long $color;
    public final Modifier $modifier;
    public final float $width;
    public final int $changed;
    public final int $flags;

    public BitmapImageContent(Modifier modifier, long j, Bitmap bitmap, float f, float f2, o1.d_2 function2, int i, int i2) {
        this.$modifier = modifier;
        this.$color = j;
        this.$bitmap = bitmap;
        this.$width = f;
        this.$height = f2;
        this.$content = function2;
        this.$changed = i;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // The saved mask gets its low bit set before going through f5.j.d. $flags is passed to
        // itemCard unchanged.
        int changedFlags = f5.j.d(this.$changed | 1);

        ItemCard.itemCard(
                this.$modifier, this.$color, this.$bitmap, this.$width, this.$height,
                this.$content, composer, changedFlags,
                this.$flags
        );

        return Unit.INSTANCE;
    }
}
