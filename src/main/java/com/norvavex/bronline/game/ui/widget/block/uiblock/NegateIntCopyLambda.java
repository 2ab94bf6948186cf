/*
 * Returns the negation of its Integer argument; for example, 5 becomes -5 and -3 becomes 3.
 */
package com.norvavex.bronline.game.ui.widget.block.uiblock;

import kotlin.jvm.functions.Function1;

public final class NegateIntCopyLambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return Integer.valueOf(-((Integer) p1).intValue());
    }
}
