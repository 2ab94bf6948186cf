/*
 * For variants 0 and 1, invoke does nothing and returns Unit. Any other variant builds a new
 * ScrollPosition from two fresh one-element arrays holding 0, so each call returns a separate
 * instance that shares no arrays.
 */
package com.norvavex.bronline.game.ui.cases.ui;

public final class DefaultValueAction implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public DefaultValueAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                return kotlin.Unit.INSTANCE;
            default:
                int[] iArr = {0};
                int[] iArr2 = {0};
                return new lazy.ScrollPosition(iArr, iArr2);
        }
    }
}
