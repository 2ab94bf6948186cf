/*
 * Picks a colour resource ID for a block, boxed as an Integer: a dark-style theme always yields
 * black, whatever the highlight flag; otherwise a highlighted block gets dark_medium_green and any
 * other block gets yellow.
 */
package com.norvavex.bronline.game.ui.widget.block;

import dd.CraftElement;

import app.res.ColorRes;

import kotlin.jvm.functions.Function0;

public final class BlockColorSupplier implements Function0 {
    public final CraftElement $theme;
    public final boolean $isHighlighted;

    public BlockColorSupplier(CraftElement theme, boolean isHighlighted) {
        this.$theme = theme;
        this.$isHighlighted = isHighlighted;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.$theme.isDarkStyle()).booleanValue() ? Integer.valueOf(ColorRes.black) : this.$isHighlighted ? Integer.valueOf(ColorRes.dark_medium_green) : Integer.valueOf(ColorRes.yellow);
    }
}
