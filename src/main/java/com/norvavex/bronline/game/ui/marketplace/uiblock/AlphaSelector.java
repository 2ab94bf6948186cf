/*
 * Supplies an alpha value on demand, boxed as a Float: 1.0 when built with active true and 0.0
 * otherwise.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.jvm.functions.Function0;

public final class AlphaSelector implements Function0 {
    public final boolean active;

    public AlphaSelector(boolean z) {
        this.active = z;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.active ? 1.0f : 0.0f);
    }
}
