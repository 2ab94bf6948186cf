/*
 * Replays a TutorialScreens.showTasks call with a stored modifier, item list, hint list and
 * dismiss callback.
 */
package com.norvavex.bronline.game.ui.tutorial;

import kotlin.Unit;

import java.util.List;

public final class TutorialListContent implements kotlin.jvm.functions.Function2<g1.m_2, Integer, Unit> {
    public final List hints;
    public final List items;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.ui.d_2 modifier;

    /**
     * items comes from list and hints from list2, matching the second and third parameters of
     * showTasks.
     */
    public TutorialListContent(androidx.compose.ui.d_2 modifier, List list, List list2, kotlin.jvm.functions.Function0 function0, int i) {
        this.modifier = modifier;
        this.items = list;
        this.hints = list2;
        this.onDismiss = function0;
    }

    @Override
    public Unit invoke(g1.m_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(g1.m_2 composer, int i) {
        // There is no composer.D check here, and the flags are f5.j.d(1) regardless of i.
        TutorialScreens.showTasks(this.modifier, this.items, this.hints, this.onDismiss, composer, f5.j.d(1));
    }
}
