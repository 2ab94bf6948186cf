/*
 * Picks a color resource for an item: ColorRes.yellow when the selected flag captured at
 * construction is true, ColorRes.white otherwise.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import app.res.ColorRes;

import kotlin.jvm.functions.Function0;

public final class ColorSupplier implements Function0 {
    public final boolean $selected;

    public ColorSupplier(boolean z) {
        this.$selected = z;
    }

    @Override
    public final Object invoke() {
        return this.$selected ? ColorRes.yellow : ColorRes.white;
    }
}
