/*
 * Restart block that reruns PrizeItemKt.renderCheckIcon with a captured modifier and a long color.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import androidx.compose.ui.Modifier;

import dl.Unit;

import g1.Composer;

import sl.Function2;

public final class ModifierLabelContent implements Function2 {
    public final long $borderColor;
    public final Modifier $modifier;

    public ModifierLabelContent(Modifier modifier, long j, int i) {
        this.$modifier = modifier;
        this.$borderColor = j;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // No changed mask is captured, so the flags are always derived from the constant 1 alone.
        int changedFlags = f5.j.d(1);

        PrizeItemKt.renderCheckIcon(
                this.$modifier, this.$borderColor, composer,
                changedFlags
        );

        return Unit.INSTANCE;
    }
}
