/*
 * Stores eleven PlusCounter arguments and repeats the PlusCounterKt.PlusCounter call on each
 * invoke with the composer it receives. Every redraw uses the same values, passed in the order the
 * constructor received them.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock;

import android.graphics.Bitmap;

import androidx.compose.ui.d_2;
import kotlin.Unit;
import g1.m_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TalmeTixSectionComposable implements Function2 {
    public final d_2 $title;
    public final int $contentDescription;
    public final Bitmap $this_PlusCounter;
    public final boolean $clip;
    public final boolean $writeTo;
    public final int $changed;
    public final int $maxValue;
    public final float $errorRes;
    public final float $interactionSource;
    public final boolean $backgroundRes;
    public final Function0 $shape;

    public TalmeTixSectionComposable(d_2 title, int contentDescription, Bitmap plusCounterBitmap, boolean clip, boolean writeTo, int changed, int maxValue, float errorRes, float interactionSource, boolean backgroundRes, Function0 shape, int defaults) {
        this.$title = title;
        this.$contentDescription = contentDescription;
        this.$this_PlusCounter = plusCounterBitmap;
        this.$clip = clip;
        this.$writeTo = writeTo;
        // $changed here is an ordinary argument, passed sixth to PlusCounter, and is not the value
        // given to f5.j.d.
        this.$changed = changed;
        this.$maxValue = maxValue;
        this.$errorRes = errorRes;
        this.$interactionSource = interactionSource;
        this.$backgroundRes = backgroundRes;
        this.$shape = shape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        // The final argument is always f5.j.d(805306369), a fixed constant, so no stored field
        // alters it. The composer cast above throws ClassCastException for anything other than an
        // m_2.
        PlusCounterKt.PlusCounter(this.$title, this.$contentDescription, this.$this_PlusCounter, this.$clip, this.$writeTo, this.$changed, this.$maxValue, this.$errorRes, this.$interactionSource, this.$backgroundRes, this.$shape, composer, f5.j.d(805306369));
        return Unit.INSTANCE;
    }
}
