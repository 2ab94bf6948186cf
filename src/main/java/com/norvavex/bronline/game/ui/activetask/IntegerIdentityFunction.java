/*
 * Function1 that returns its argument unchanged after checking that it is an Integer.
 */
package com.norvavex.bronline.game.ui.activetask;

import kotlin.jvm.functions.Function1;

public final class IntegerIdentityFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException
        // at intValue.
        Integer value = (Integer) obj;
        value.intValue();
        return value;
    }
}
