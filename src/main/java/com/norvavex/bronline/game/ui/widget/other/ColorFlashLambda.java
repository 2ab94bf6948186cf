/*
 * Holds the values of one drawOffsetBox call so that it can be made again. invoke casts its first
 * argument to a Compose Composer, does not read the second, calls OffsetBoxKt.drawOffsetBox with
 * the stored values and returns Unit.
 */
package com.norvavex.bronline.game.ui.widget.other;

import androidx.compose.ui.Modifier;

/**
 * Replays OffsetBoxKt.drawOffsetBox with the arguments of the last call, the flags after the
 * composer as the compiled call takes them.
 */
public final class ColorFlashLambda implements kotlin.jvm.functions.Function2
{

    public final Modifier modifier;
    public final int changedFlags;
    public final int extraFlags;
    public final long color;

    public final float offsetX;
    public final float offsetY;
    public final float blurRadius;
    public final float spread;
    public final float cornerRadius;
    
    public ColorFlashLambda(final float offsetX, final float offsetY, final float blurRadius, final float spread,
                            final float cornerRadius, final int changedFlags,
                            final int extraFlags, final long color, final Modifier modifier) {
        this.modifier = modifier;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.color = color;
        this.blurRadius = blurRadius;
        this.spread = spread;
        this.cornerRadius = cornerRadius;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Setting bit 0 keeps every other bit of the stored flags; for example, a stored 0x30
        // becomes 0x31 before Compose's updateChangedFlags adjusts it.
        int n = this.changedFlags | 0x1;
        n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n);
        // The argument order differs from the field order: the five floats come first, then color
        // and modifier. extraFlags go through unchanged after the composer.
        OffsetBoxKt.drawOffsetBox(this.offsetX, this.offsetY, this.blurRadius, this.spread, this.cornerRadius, this.color, this.modifier, composer, n, this.extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
