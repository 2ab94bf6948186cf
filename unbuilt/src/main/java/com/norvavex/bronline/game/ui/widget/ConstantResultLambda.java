/*
 * One-argument function whose result depends on the class ID fixed at construction: ID 0 takes a
 * Boolean and returns Unit.a, and any other ID takes an Integer and returns the boxed value -1.
 */
package com.norvavex.bronline.game.ui.widget;

import dl.Unit;

import j0.TextConfig;
import j0.TextDefaults;

import sl.Function1;

public final class ConstantResultLambda implements Function1 {
    public final int $r8$classId;

    public ConstantResultLambda(int i) {
        this.$r8$classId = i;
    }

    @Override // sl.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.a;
            default:
                ((Integer) obj).intValue();
                TextConfig sharedConfig = TextDefaults.shared;
                return -1;
        }
    }
}
