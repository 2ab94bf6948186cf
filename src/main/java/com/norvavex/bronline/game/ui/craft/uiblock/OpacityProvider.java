/*
 * Supplies an alpha value on demand: 1.0 when fullyOpaque is set, otherwise the current float in
 * alphaState.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class OpacityProvider implements Function0 {
    public final boolean fullyOpaque;
    public final State alphaState;

    public OpacityProvider(boolean fullyOpaque, State alphaState) {
        this.fullyOpaque = fullyOpaque;
        this.alphaState = alphaState;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // alphaState is read on every call, so later changes to the state show up in the next
        // result.
        return this.fullyOpaque ? 1.0f : ((Number) this.alphaState.getValue()).floatValue();
    }
}
