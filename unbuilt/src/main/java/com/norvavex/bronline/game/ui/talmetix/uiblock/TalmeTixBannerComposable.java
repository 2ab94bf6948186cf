/*
 * Stores the arguments of one TalmeTixBackground call and repeats that call on each invoke with
 * the composer it receives. Nothing is recomputed, so every invoke passes the same stored values,
 * with only the composer differing.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock;

import android.graphics.Bitmap;

import kotlin.Unit;
import g1.m_2;
import account.tier.PremiumType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws TalmeTixBackground again from stored arguments. They are matched by position in the
 * constructor and in the call, not by field name, so keep both orders identical.
 */
public final class TalmeTixBannerComposable implements Function2 {
    public final long $errorRes;
    public final Bitmap $contentDescription;
    public final PremiumType $backgroundRes;
    public final boolean $interactionSource;
    public final boolean $onClick;
    public final Function0 $banner;
    /**
     * $changed and $changed1 are taken unchanged from the constructor. At call time $changed has
     * bit 0 forced on before f5.j.d, while $changed1 is passed raw; for example $changed 4 becomes
     * f5.j.d(5).
     */
    public final int $changed;
    public final int $changed1;

    public TalmeTixBannerComposable(long errorRes, Bitmap contentDescription, PremiumType backgroundRes, boolean interactionSource, boolean onClick, Function0 banner, int changed, int changed1) {
        this.$errorRes = errorRes;
        this.$contentDescription = contentDescription;
        this.$backgroundRes = backgroundRes;
        this.$interactionSource = interactionSource;
        this.$onClick = onClick;
        this.$banner = banner;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException unless the first argument is an m_2, and the next line does
        // the same for a second argument that is not a Number.
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        TalmeTixBackgroundKt.TalmeTixBackground(this.$errorRes, this.$contentDescription, this.$backgroundRes, this.$interactionSource, this.$onClick, this.$banner, composer, f5.j.d(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
