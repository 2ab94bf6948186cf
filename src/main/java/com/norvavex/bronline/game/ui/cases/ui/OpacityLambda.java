/*
 * Supplies an opacity on demand: 1.0 when highlighted and 0.5 otherwise, boxed as a Float for
 * Function0.
 */
package com.norvavex.bronline.game.ui.cases.ui;

import kotlin.jvm.functions.Function0;

public final class OpacityLambda implements Function0 {
    public final boolean highlighted;

    public OpacityLambda(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.highlighted ? 1.0f : 0.5f);
    }
}
