/*
 * Keeps one start button's inputs from construction and replays them into BpRewardsStartButton on
 * each invoke. Only the composer argument is used; the second argument is unboxed and dropped, so
 * it must be a non-null Integer.
 */
package com.norvavex.bronline.game.ui.bprewards;

import android.graphics.Bitmap;

/**
 * Forwards the start button inputs to BpRewardsStartButton together with the caller's $$changed
 * value.
 */
public final class BpRewardsContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Bit flags supplied by the creator and kept for every invoke; the call below only sets its
     * low bit.
     */
    public final int $$changed;
    public final Bitmap $background;
    public final float $cornerRadius;
    public final boolean $enabled;
    public final boolean $glowEnabled;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $selectedPattern;
    /**
     * Holds the state object itself, which BpRewardsStartButton receives as is rather than its
     * current value.
     */
    public final g1.t1_2 $this_CustomBorderBackground;
    public final androidx.compose.ui.d_2 $this_rewardClickable;

    /**
     * Fields are filled by position: z and z2 are both booleans and i and i2 both ints, so
     * swapping either pair compiles unnoticed.
     */
    public BpRewardsContentLambda(androidx.compose.ui.d_2 modifier, Bitmap bitmap, boolean z, g1.t1_2 mutableState, boolean z2, float f, int i, kotlin.jvm.functions.Function0 function0, int i2) {
        this.$this_rewardClickable = modifier;
        this.$background = bitmap;
        this.$enabled = z;
        this.$this_CustomBorderBackground = mutableState;
        this.$glowEnabled = z2;
        this.$cornerRadius = f;
        this.$selectedPattern = i;
        this.$onClick = function0;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on: $$changed = 6 gives 7, while 7 stays 7.
        BpRewardsStartButtonKt.BpRewardsStartButton(this.$this_rewardClickable, this.$background, this.$enabled, this.$this_CustomBorderBackground, this.$glowEnabled, this.$cornerRadius, this.$selectedPattern, this.$onClick, composer, f5.j.d(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
