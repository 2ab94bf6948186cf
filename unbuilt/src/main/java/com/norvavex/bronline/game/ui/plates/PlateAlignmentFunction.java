/*
 * Serves two roles chosen by variant. A variant of 0 forwards a string to
 * FishingBaitViews.onPlateTextChanged with the stored holder and callback. Any other value places
 * the measured item through the scope it receives, using offsets and a flag from an x0_2.
 */
package com.norvavex.bronline.game.ui.plates;

import kotlin.Unit;

import g0.x0_2;

import g1.t1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlateAlignmentFunction implements Function1 {
    public final int variant;
    /**
     * Its type depends on variant: t1_2 for 0 and x0_2 otherwise. A mismatch fails with
     * ClassCastException when invoke runs.
     */
    public final Object holder;
    public final Object target;

    public PlateAlignmentFunction(int variant, Object holder, Object target) {
        this.variant = variant;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return FishingBaitViews.onPlateTextChanged((t1_2) this.holder, (Function0) this.target, (String) obj);
            default:
                x0_2 alignmentParams = (x0_2) this.holder;
                androidx.compose.ui.layout.v_2 placeable = (androidx.compose.ui.layout.v_2) this.target;
                androidx.compose.ui.layout.v_2.a_2 scope = (androidx.compose.ui.layout.v_2.a_2) obj;
                // q picks between a_2.p and a_2.m. In both calls, o and p pass through scope.k1
                // first.
                if (alignmentParams.q) {
                    androidx.compose.ui.layout.v_2.a_2.p(scope, placeable, scope.k1(alignmentParams.o), scope.k1(alignmentParams.p));
                } else {
                    androidx.compose.ui.layout.v_2.a_2.m(scope, placeable, scope.k1(alignmentParams.o), scope.k1(alignmentParams.p));
                }
                return Unit.INSTANCE;
        }
    }
}
