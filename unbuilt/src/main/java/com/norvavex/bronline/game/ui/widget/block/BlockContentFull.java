/*
 * Composable content that repeats a ClickAnimateBlockKt.ClickAnimateBlock call with all fourteen
 * values captured at construction, in constructor order, plus the given composer. The three stored
 * change masks are treated differently. The first gets its low bit set before
 * DpValues.updateChangedFlags, the second goes through updateChangedFlags unchanged, and the third
 * is passed as it is.
 */
package com.norvavex.bronline.game.ui.widget.block;

import androidx.compose.ui.Modifier;

import dl.Unit;

import f5.DpValues;

import g1.Composer;
import g1.MutableState;

import sl.Function0;
import sl.Function2;

import z1.ContentColor;

public final class BlockContentFull implements Function2 {
    public final Modifier $modifier;
    public final Modifier $modifier2;
    public final boolean $enabled;
    /**
     * $this_with is the only MutableState handed along, and the reference itself is passed, so the
     * callee works on the same state object as whoever built this content.
     */
    public final MutableState $this_with;
    public final boolean $isLoading;
    public final boolean $isEnabledAfterDelay;
    public final boolean $isPressed;
    public final boolean $isStopped;
    public final ContentColor $contentColor;
    public final int $count;
    public final long $delayMillis;
    public final Function0 $onTrigger;
    public final Function0 $onClick;
    public final Function2 $tag;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    public BlockContentFull(Modifier modifier, Modifier modifier2, boolean enabled, MutableState thisWith, boolean isLoading, boolean isEnabledAfterDelay, boolean isPressed, boolean isStopped, ContentColor contentColor, int count, long delayMillis, Function0 onTrigger, Function0 onClick, Function2 tag, int changed, int changed1, int changed2) {
        this.$modifier = modifier;
        this.$modifier2 = modifier2;
        this.$enabled = enabled;
        this.$this_with = thisWith;
        this.$isLoading = isLoading;
        this.$isEnabledAfterDelay = isEnabledAfterDelay;
        this.$isPressed = isPressed;
        this.$isStopped = isStopped;
        this.$contentColor = contentColor;
        this.$count = count;
        this.$delayMillis = delayMillis;
        this.$onTrigger = onTrigger;
        this.$onClick = onClick;
        this.$tag = tag;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        // For example, stored masks 6, 0 and 12 reach the call as updateChangedFlags(7),
        // updateChangedFlags(0) and 12.
        ClickAnimateBlockKt.ClickAnimateBlock(this.$modifier, this.$modifier2, this.$enabled, this.$this_with, this.$isLoading, this.$isEnabledAfterDelay, this.$isPressed, this.$isStopped, this.$contentColor, this.$count, this.$delayMillis, this.$onTrigger, this.$onClick, this.$tag, composer, DpValues.updateChangedFlags(this.$$changed | 1), DpValues.updateChangedFlags(this.$$changed1), this.$$changed2);
        return Unit.a;
    }
}
