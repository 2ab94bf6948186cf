/*
 * Returns one of two kinds of value chosen by variant and a selection flag, lazily through invoke.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import app.res.DimenIds;
import kotlin.jvm.functions.Function0;

public final class SpacingOrAlpha implements Function0 {
    public final int variant;
    public final boolean selected;

    public SpacingOrAlpha(boolean selected, int variant) {
        this.variant = variant;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 yields an Integer dimension id, DimenIds._10wsp when selected or
        // DimenIds._8wsp otherwise; any other variant yields a Float alpha of 1.0 or 0.5, so
        // callers must cast by the variant they built.
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.selected ? DimenIds._10wsp : DimenIds._8wsp);
            default:
                return Float.valueOf(this.selected ? 1.0f : 0.5f);
        }
    }
}
