/*
 * Composable content that repeats a LabelTextKt.drawLabel call with the modifier, text and int
 * value captured at construction. The changed flags are always updateChangedFlags(1), a fixed
 * value, whatever flags the caller passes.
 */
package com.norvavex.bronline.game.ui.widget.block;

import androidx.compose.ui.Modifier;

import dl.Unit;

import f5.DpValues;

import g1.Composer;

import sl.Function2;

public final class TitledBlockContent implements Function2 {
    public final Modifier $modifier;
    public final String $text;
    /**
     * $contentColor is a plain int and is passed unchanged as the third argument.
     */
    public final int $contentColor;

    public TitledBlockContent(Modifier modifier, String text, int contentColor, int changed) {
        this.$modifier = modifier;
        this.$text = text;
        this.$contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        LabelTextKt.drawLabel(this.$modifier, this.$text, this.$contentColor, composer, DpValues.updateChangedFlags(1));
        return Unit.a;
    }
}
