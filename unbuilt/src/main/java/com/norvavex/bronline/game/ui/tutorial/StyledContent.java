/*
 * Captures the arguments of one TutorialBlockLayout.TutorialBlock call and replays them each time
 * it is invoked with a composer.
 */
package com.norvavex.bronline.game.ui.tutorial;

import kotlin.Unit;

import g1.t1_2;

public final class StyledContent implements kotlin.jvm.functions.Function2<g1.m_2, Integer, Unit> {
    public final o1.d_2 colors;
    public final int value;
    public final t1_2 viewState;
    public final int changed;
    public final androidx.compose.ui.d_2 modifier;

    public StyledContent(androidx.compose.ui.d_2 modifier, int i, t1_2 mutableState, o1.d_2 composableLambda, int i2) {
        this.modifier = modifier;
        this.value = i;
        this.viewState = mutableState;
        // colors holds the composableLambda argument and is passed fourth to TutorialBlock.
        this.colors = composableLambda;
        // changed is kept so that invoke can pass f5.j.d(changed | 1); for changed = 4 that is
        // f5.j.d(5).
        this.changed = i2;
    }

    @Override
    public Unit invoke(g1.m_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(g1.m_2 composer, int i) {
        TutorialBlockLayout.TutorialBlock(this.modifier, this.value, this.viewState, this.colors, composer, f5.j.d(this.changed | 1));
    }
}
