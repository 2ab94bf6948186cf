/*
 * Supplies an alpha as a boxed Float: 1.0 when selected, 0.7 otherwise, so an unselected item
 * draws at 70% opacity.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import kotlin.jvm.functions.Function0;

public final class AlphaValue implements Function0 {
    public final boolean selected;

    public AlphaValue(boolean selected) {
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Float.valueOf(this.selected ? 1.0f : 0.7f);
    }
}
