/*
 * Two-mode lambda whose captured target changes type with mode. Mode 0 forwards an index and a
 * bitmap to a Function2. Any other mode returns the id when a1.y1_2.a returns true for it, and
 * null otherwise.
 */
package com.norvavex.bronline.game.ui.jalrivia;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingLambda implements Function2 {
    // Selects which captured target this lambda works on.
    public final int mode;
    public final Object target;

    /**
     * The constructor takes the target before the mode, the reverse of the field order.
     */
    public SwitchingLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    Function2 function2 = (Function2) this.target;
                    Integer index = (Integer) obj;
                    index.intValue();
                    // Whatever function2 returns is dropped; this branch always returns
                    // Unit.INSTANCE.
                    function2.invoke(index, (Bitmap) obj2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    a1.w1_2 state = (a1.w1_2) this.target;
                    p1.p_2 source = (p1.p_2) obj;
                    Long id = (Long) obj2;
                    return !a1.y1_2.a(state, id.longValue()) ? null : id;
                }
        }
    }
}
