/*
 * Negates its Integer argument, and Integer.MIN_VALUE comes back unchanged because int negation
 * overflows.
 */
package com.norvavex.bronline.game.ui.widget.block.uiblock;

import kotlin.jvm.functions.Function1;

public final class NegateIntLambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return Integer.valueOf(-((Integer) p1).intValue());
    }
}
