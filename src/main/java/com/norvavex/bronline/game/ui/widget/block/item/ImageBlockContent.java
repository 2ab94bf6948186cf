/*
 * Restart block for BannerItemRowKt.PrizeItemBlock. It captures a modifier, two BonusReward
 * values, a bitmap, width, height and padding, an enabled flag, an alpha, a painter, a placeholder
 * bitmap, an ImageBitmap, a click action and two one-argument callbacks. On each Compose rerun,
 * invoke calls PrizeItemBlock again with these values in constructor order, then the composer, the
 * adjusted changed mask and the unchanged $flags mask.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ec.BonusReward;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageBlockContent implements Function2 {
    public final Bitmap $bitmap;
    public final boolean $enabled;
    public final Bitmap $placeholder;
    /**
     * Despite its name this holds an ImageBitmap, taken from the brushSpec parameter. It is passed
     * to PrizeItemBlock right after the placeholder bitmap.
     */
    public final androidx.compose.ui.graphics.ImageBitmap $shape;
    public final Function1 $onBitmapLoaded;
    public final Function0 $onClick;
    public final Function1 $onSelected;
    public final BonusReward $primaryData;
    public final BonusReward $secondaryData;
    /**
     * Despite its name this holds a Painter, taken from the styleSpec parameter. It is passed to
     * PrizeItemBlock right after $alpha.
     */
    public final androidx.compose.ui.graphics.painter.Painter $textStyle;
    public final float $alpha;
    public final int $changed;
    public final int $height;
    public final int $padding;
    public final int $width;
    public final Modifier $modifier;
    /**
     * Default mask passed unchanged as the last argument of PrizeItemBlock. $changed, by contrast,
     * is adjusted before use.
     */
    public final int $flags;

    public ImageBlockContent(Modifier modifier, BonusReward bonusReward, BonusReward bonusReward2, Bitmap bitmap, int i, int i2, int i3, boolean z, float f, androidx.compose.ui.graphics.painter.Painter styleSpec, Bitmap bitmap2, androidx.compose.ui.graphics.ImageBitmap brushSpec, Function0 function0, Function1 function1, Function1 function12, int i4, int i5) {
        this.$modifier = modifier;
        this.$primaryData = bonusReward;
        this.$secondaryData = bonusReward2;
        this.$bitmap = bitmap;
        this.$width = i;
        this.$height = i2;
        this.$padding = i3;
        this.$enabled = z;
        this.$alpha = f;
        this.$textStyle = styleSpec;
        this.$placeholder = bitmap2;
        this.$shape = brushSpec;
        this.$onClick = function0;
        this.$onSelected = function1;
        this.$onBitmapLoaded = function12;
        this.$changed = i4;
        this.$flags = i5;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // The low bit is set on the saved changed mask before updateChangedFlags, so the rerun is
        // forced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);

        BannerItemRowKt.PrizeItemBlock(
                this.$modifier, this.$primaryData, this.$secondaryData, this.$bitmap,
                this.$width, this.$height, this.$padding,
                this.$enabled, this.$alpha, this.$textStyle, this.$placeholder, this.$shape,
                this.$onClick, this.$onSelected, this.$onBitmapLoaded, composer,
                changedFlags, this.$flags
        );

        return Unit.INSTANCE;
    }
}
