/*
 * Composable content that repeats a BlockStackKt.stackBlocks call with the modifier, the two
 * PaintBrush values, the content function and the content lambda captured at construction. The int
 * field $left is the changed mask: it gets its low bit set before DpValues.updateChangedFlags, so
 * a stored 0 arrives as updateChangedFlags(1). The two brushes keep their constructor order, first
 * then second.
 */
package com.norvavex.bronline.game.ui.widget.block;

import androidx.compose.ui.Modifier;

import dl.Unit;

import f5.DpValues;

import g1.Composer;

import o1.ComposableLambdaImpl;

import sl.Function2;

import z1.PaintBrush;

public final class PrimaryBlockContent implements Function2 {
    public final Modifier $modifier;
    public final PaintBrush $firstState;
    public final PaintBrush $secondState;
    public final Function2 $content;
    public final ComposableLambdaImpl $tag;
    public final int $left;

    public PrimaryBlockContent(Modifier modifier, PaintBrush firstState, PaintBrush secondState, Function2 content, ComposableLambdaImpl tag, int left) {
        this.$modifier = modifier;
        this.$firstState = firstState;
        this.$secondState = secondState;
        this.$content = content;
        this.$tag = tag;
        this.$left = left;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        BlockStackKt.stackBlocks(this.$modifier, this.$firstState, this.$secondState, this.$content, this.$tag, composer, DpValues.updateChangedFlags(this.$left | 1));
        return Unit.a;
    }
}
