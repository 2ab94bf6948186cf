/*
 * Composable lambda that captures the deluxe banner's inputs at construction and forwards them to
 * TalmeTixBannerGuiKt.DeluxeBannerContent each time it is invoked with a composer. The inputs are
 * a lock flag, a column count, the title, background and icon bitmaps, the current reward id, the
 * deluxe reward list and two callbacks, one for the deluxe click and one for dismissal. The
 * arguments are passed in the same order the constructor takes them, followed by the composer and
 * the value from f5.j.d(7).
 */
package com.norvavex.bronline.game.ui.bpbanner;

import android.graphics.Bitmap;

import kotlin.Unit;

import g1.m_2;

import java.util.List;

public final class BpBannerBodyLambda implements kotlin.jvm.functions.Function2 {
    public final Bitmap $background;
    public final long $currentRewardId;
    public final List $deluxeRewards;
    public final float $deluxeRewardsColumns;
    public final Bitmap $iconImage;
    public final boolean $isDeluxeLocked;
    public final kotlin.jvm.functions.Function0 $onClickDeluxe;
    public final kotlin.jvm.functions.Function0 $onDismissPressed;
    public final String $textTitle;

    /**
     * Parameters arrive in this order: lock flag, columns, title, background, icon, reward id,
     * rewards list, deluxe-click callback, dismiss callback, then an int. Call sites must follow
     * it, because the two Bitmap parameters and the two Function0 parameters could be swapped
     * without a type error.
     */
    public BpBannerBodyLambda(boolean z, float f, String str, Bitmap bitmap, Bitmap bitmap2, long j, List list, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.$isDeluxeLocked = z;
        this.$deluxeRewardsColumns = f;
        this.$textTitle = str;
        this.$background = bitmap;
        this.$iconImage = bitmap2;
        this.$currentRewardId = j;
        this.$deluxeRewards = list;
        this.$onClickDeluxe = function0;
        this.$onDismissPressed = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        TalmeTixBannerGuiKt.DeluxeBannerContent(this.$isDeluxeLocked, this.$deluxeRewardsColumns, this.$textTitle, this.$background, this.$iconImage, this.$currentRewardId, this.$deluxeRewards, this.$onClickDeluxe, this.$onDismissPressed, composer, f5.j.d(7));
        return Unit.INSTANCE;
    }
}
