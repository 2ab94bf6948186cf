/*
 * Serves two roles chosen by variant. A variant of 0 forwards a string to
 * FishingBaitViews.onPlateTextInput with the stored holder and callback. Any other value asks a
 * y0_2 for a packed offset computed from the placement scope and places the measured item at it.
 */
package com.norvavex.bronline.game.ui.plates;

import kotlin.Unit;

import g0.y0_2;

import g1.t1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlateOffsetFunction implements Function1 {
    public final int variant;
    public final Object holder;
    public final Object target;

    public PlateOffsetFunction(int variant, Object holder, Object target) {
        this.variant = variant;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return FishingBaitViews.onPlateTextInput((t1_2) this.holder, (Function0) this.target, (String) obj);
            default:
                y0_2 offsetParams = (y0_2) this.holder;
                androidx.compose.ui.layout.v_2 placeable = (androidx.compose.ui.layout.v_2) this.target;
                androidx.compose.ui.layout.v_2.a_2 scope = (androidx.compose.ui.layout.v_2.a_2) obj;
                // x is packed in the high 32 bits, y in the low 32 bits
                long packedOffset = offsetParams.o.invoke(scope).a;
                // p chooses between a_2.v and a_2.D; the call to a_2.D also receives null and 12.
                if (offsetParams.p) {
                    // For example, packedOffset 0x0000000500000003 yields x 5 and y 3. Low bits of
                    // 0xFFFFFFFF cast to int give y -1, so negative values survive unpacking.
                    androidx.compose.ui.layout.v_2.a_2.v(scope, placeable, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L));
                } else {
                    androidx.compose.ui.layout.v_2.a_2.D(scope, placeable, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L), null, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
