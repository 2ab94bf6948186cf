/*
 * Composable content that repeats a ClickableBlockComposables.ClickableBlock call with the two
 * modifiers, the flags, the state, the colour, the click callback and the content lambda captured
 * at construction. The int fields $left and $top are the changed masks. $left gets its low bit set
 * and goes through DpValues.updateChangedFlags, while $top is passed unchanged as the last
 * argument.
 */
package com.norvavex.bronline.game.ui.widget.block;

import androidx.compose.ui.Modifier;

import dl.Unit;

import f5.DpValues;

import g1.Composer;
import g1.MutableState;

import o1.ComposableLambdaImpl;

import sl.Function0;
import sl.Function2;

import z1.ContentColor;

public final class BlockContentWithState implements Function2 {
    public final Modifier $modifier;
    public final Modifier $modifier2;
    public final boolean $enabled;
    public final MutableState $this_with;
    public final boolean $expanded;
    public final ContentColor $contentColor;
    public final Function0 $onClick;
    public final ComposableLambdaImpl $colors;
    public final int $left;
    public final int $top;

    public BlockContentWithState(Modifier modifier, Modifier modifier2, boolean enabled, MutableState thisWith, boolean expanded, ContentColor contentColor, Function0 onClick, ComposableLambdaImpl colors, int left, int top) {
        this.$modifier = modifier;
        this.$modifier2 = modifier2;
        this.$enabled = enabled;
        this.$this_with = thisWith;
        this.$expanded = expanded;
        this.$contentColor = contentColor;
        this.$onClick = onClick;
        this.$colors = colors;
        this.$left = left;
        this.$top = top;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        ((Integer) changedFlags).intValue();
        // For example, $left 2 and $top 0 reach the call as updateChangedFlags(3) and 0.
        ClickableBlockComposables.ClickableBlock(this.$modifier, this.$modifier2, this.$enabled, this.$this_with, this.$expanded, this.$contentColor, this.$onClick, this.$colors, composer, DpValues.updateChangedFlags(this.$left | 1), this.$top);
        return Unit.a;
    }
}
