/*
 * Composable content that repeats a PageIndicatorBlock.pageIndicator call with the CaseScreenArgs,
 * the style and the content lambda captured at construction. Its changed flags are always
 * updateChangedFlags(385), a fixed value, whatever flags the caller passes.
 */
package com.norvavex.bronline.game.ui.widget.block;

import dl.Unit;

import f5.DpValues;

import g1.Composer;

import m0.CaseScreenArgs;

import o1.ComposableLambdaImpl;

import sl.Function2;

public final class StyledBlockContent implements Function2 {
    public final CaseScreenArgs $title;
    public final int $style;
    public final ComposableLambdaImpl $modifier;

    public StyledBlockContent(CaseScreenArgs title, int style, ComposableLambdaImpl modifier, int changed) {
        this.$title = title;
        this.$style = style;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        ((Integer) changedFlags).intValue();
        PageIndicatorBlock.pageIndicator(this.$title, this.$style, this.$modifier, composer, DpValues.updateChangedFlags(385));
        return Unit.a;
    }
}
