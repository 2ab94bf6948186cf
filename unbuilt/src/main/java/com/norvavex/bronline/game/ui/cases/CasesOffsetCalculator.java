/*
 * Returns size / 2 - offset wrapped in p3.f_2, recomputed on each call: size 40 and offset 8 give
 * 12, while size 10 and offset 8 give -3.
 */
package com.norvavex.bronline.game.ui.cases;

public final class CasesOffsetCalculator implements kotlin.jvm.functions.Function0 {
    public final float size;
    public final float offset;

    public CasesOffsetCalculator(float size, float offset) {
        this.size = size;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        float value = size / 2 - offset;
        return new p3.f_2(value);
    }
}
