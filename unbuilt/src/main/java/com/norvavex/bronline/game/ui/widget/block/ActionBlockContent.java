/*
 * Composable content that repeats a TitledBlockComposables.TitledCloseBlock call with the values
 * captured at construction, using the given composer. The String field $onOpen goes as the second
 * argument and the Function0 field $closeIconModifier as the third, in stored order. The tag is
 * sent through DpValues.updateChangedFlags after tag | 1, so 8 becomes 9.
 */
package com.norvavex.bronline.game.ui.widget.block;

import androidx.compose.ui.Modifier;

import dl.Unit;

import f5.DpValues;

import g1.Composer;

import o1.ComposableLambdaImpl;

import sl.Function0;

public final class ActionBlockContent implements sl.Function2 {
    public final Modifier $modifier;
    public final String $onOpen;
    public final Function0 $closeIconModifier;
    public final ComposableLambdaImpl $expanded;
    public final int $tag;

    public ActionBlockContent(Modifier modifier, String onOpen, Function0 closeIconModifier, ComposableLambdaImpl expanded, int tag) {
        this.$modifier = modifier;
        this.$onOpen = onOpen;
        this.$closeIconModifier = closeIconModifier;
        this.$expanded = expanded;
        this.$tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        TitledBlockComposables.TitledCloseBlock(this.$modifier, this.$onOpen, this.$closeIconModifier, this.$expanded, composer, DpValues.updateChangedFlags(this.$tag | 1));
        return Unit.a;
    }
}
