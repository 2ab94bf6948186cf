/*
 * Returns a boxed dimension resource ID for block spacing: _5wdp when the wide flag given to the
 * constructor is true, _1wdp otherwise.
 */
package com.norvavex.bronline.game.ui.widget.block;

import app.res.DimenIds;

import kotlin.jvm.functions.Function0;

public final class BlockSpacingSupplier implements Function0 {
    public final boolean $isWide;

    public BlockSpacingSupplier(boolean isWide) {
        this.$isWide = isWide;
    }

    @Override
    public final Object invoke() {
        return this.$isWide ? Integer.valueOf(DimenIds._5wdp) : Integer.valueOf(DimenIds._1wdp);
    }
}
