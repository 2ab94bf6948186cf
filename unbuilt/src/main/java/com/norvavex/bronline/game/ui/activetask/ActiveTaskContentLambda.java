/*
 * Restart lambda for ActiveTaskBlock. It stores one call's modifier, two text values, visibility,
 * selected index, state and changed flags. On invoke it calls ActiveTaskBlockKt.ActiveTaskBlock
 * again with them and returns Unit.
 */
package com.norvavex.bronline.game.ui.activetask;

import d3.TextValue;

import kotlin.Unit;

import f5.DpValues;

import g1.Composer;
import g1.MutableState;

import kotlin.jvm.functions.Function2;

public final class ActiveTaskContentLambda implements Function2 {

    public final androidx.compose.ui.d_2 modifier;
    public final TextValue text;
    public final TextValue hintText;
    public final boolean visible;
    public final int selectedIndex;
    /**
     * The same MutableState object reaches both the original call and every replay, so they read
     * and write shared state.
     */
    public final MutableState state;
    public final int changedFlags;

    public ActiveTaskContentLambda(androidx.compose.ui.d_2 modifier, TextValue text, TextValue hintText, boolean visible, int selectedIndex, MutableState mutableState, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.hintText = hintText;
        this.visible = visible;
        this.selectedIndex = selectedIndex;
        this.state = mutableState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags. For example, a stored 6
        // becomes 7.
        int flags = DpValues.updateChangedFlags(this.changedFlags | 1);
        Composer composer2 = composer;
        ActiveTaskBlockKt.ActiveTaskBlock(this.modifier, this.text, this.hintText, this.visible, this.selectedIndex, this.state, composer2, flags);
        return Unit.INSTANCE;
    }
}
