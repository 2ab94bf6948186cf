/*
 * Supplies an alpha as a boxed Float: 0.0 when the selected flag captured at construction is true,
 * 0.5 otherwise.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import kotlin.jvm.functions.Function0;

public final class AlphaSupplier implements Function0 {
    public final boolean $selected;

    public AlphaSupplier(boolean z) {
        this.$selected = z;
    }

    @Override
    public final Object invoke() {
        return this.$selected ? 0.0F : 0.5F;
    }
}
