/*
 * Stores the arguments of CaseRewardCardKt.CaseRewardCard and replays them as a composable
 * Function2 body. invoke casts the first argument to Composer and calls CaseRewardCard with every
 * stored value, then the composer, flags from f5.j.d(1572865) and the stored defaults.
 */
package com.norvavex.bronline.game.ui.cases.ui;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import model.CaseReward;

public final class CaseCardContent implements Function2 {
    public final Bitmap bitmap1;
    public final CaseReward reward;
    public final int number1;
    public final int number2;
    public final boolean flag1;
    public final String label;
    public final boolean flag2;
    public final int number3;
    public final int number4;
    public final Bitmap bitmap2;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    /**
     * The last argument of CaseRewardCard. Unlike changed it is kept, so whatever value the
     * creator supplied reaches the card unchanged.
     */
    public final int defaults;

    public CaseCardContent(Bitmap bitmap1, CaseReward reward, int number1, int number2, boolean flag1, String label,
            boolean flag2, int number3, int number4, Bitmap bitmap2, Function0 onAction1, Function0 onAction2,
            Function0 onAction3, Function0 onAction4, int changed, int defaults) {
        this.bitmap1 = bitmap1;
        this.reward = reward;
        this.number1 = number1;
        this.number2 = number2;
        this.flag1 = flag1;
        this.label = label;
        this.flag2 = flag2;
        this.number3 = number3;
        this.number4 = number4;
        this.bitmap2 = bitmap2;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The caller's flags are only unboxed, so a non-Integer throws; the card always gets this
        // fixed constant through f5.j.d instead.
        int changedFlags = f5.j.d(1572865);
        CaseRewardCardKt.CaseRewardCard(bitmap1, reward, number1, number2, flag1, label, flag2, number3, number4,
                bitmap2, onAction1, onAction2, onAction3, onAction4, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
