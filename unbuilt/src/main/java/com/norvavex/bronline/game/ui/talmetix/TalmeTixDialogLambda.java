/*
 * Function2 with two shapes: mode 0 redraws PrizeList from an item list and two callbacks, and
 * mode 1 forwards two captured arguments to a composable lambda's c. The field named flags holds
 * the list or that lambda, and third holds the int flags.
 */
package com.norvavex.bronline.game.ui.talmetix;

import java.util.List;

public final class TalmeTixDialogLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object flags;
    public final Object first;
    public final Object second;
    public final int third;

    /**
     * Sets mode to 0; the four arguments map in order onto flags, first, second and third.
     */
    public TalmeTixDialogLambda(List items, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, int flagsState) {
        this.mode = 0;
        this.flags = items;
        this.first = onSelect;
        this.second = onDismiss;
        this.third = flagsState;
    }

    public TalmeTixDialogLambda(o1.d_2 composableLambda, Object arg1, Object arg2, int flagsState) {
        this.mode = 1;
        this.flags = composableLambda;
        this.first = arg1;
        this.second = arg2;
        this.third = flagsState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0:
                g1.m_2 composer = (g1.m_2) p0;
                ((Number) p1).intValue();
                TalmeTixPrizesKt.PrizeList((List) flags, (kotlin.jvm.functions.Function1) first, (kotlin.jvm.functions.Function0) second, composer, f5.j.d(third | 1));
                return kotlin.Unit.INSTANCE;
            default:
                o1.d_2 composableLambda = (o1.d_2) flags;
                g1.m_2 composer2 = (g1.m_2) p0;
                ((Number) p1).intValue();
                // The OR with 1 is placed differently from mode 0: for third = 4, mode 0 passes
                // f5.j.d(5), while this branch passes f5.j.d(4) | 1.
                int updateChangedFlags = f5.j.d(third) | 1;
                composableLambda.c(first, second, composer2, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
