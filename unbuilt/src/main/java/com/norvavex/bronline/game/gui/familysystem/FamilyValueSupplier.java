/*
 * Zero-argument Kotlin function that returns a value from one of five sources, chosen by kind at
 * construction; kinds 0 to 3 each have their own branch, and any other kind takes the last one.
 */
package com.norvavex.bronline.game.gui.familysystem;

import com.norvavex.bronline.game.gui.tuning.ui.UILayoutTuningDiagnostics;
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState;

import co.m1_2;
import g1.t1_2;
import kotlin.jvm.functions.Function0;

public final class FamilyValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public FamilyValueSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FamilyValueHolder.getValue((FamilyValueHolder) this.target);
            case 1:
                return UILayoutTuningDiagnostics.getLayoutValue((UILayoutTuningDiagnostics) this.target);
            case 2:
                // The carousel's progress is cast to float and boxed, so callers always receive a
                // Float.
                return Float.valueOf((float) ((CarouselSaveState) this.target).getProgress());
            case 3:
                return m1_2.f((Object[]) this.target);
            default:
                // The value is unboxed as a Boolean and boxed again, so a null value throws
                // NullPointerException and a non-Boolean value throws ClassCastException.
                return Boolean.valueOf(((Boolean) ((t1_2) this.target).getValue()).booleanValue());
        }
    }
}
