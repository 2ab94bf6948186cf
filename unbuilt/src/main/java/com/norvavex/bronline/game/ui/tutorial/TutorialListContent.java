package com.norvavex.bronline.game.ui.tutorial;

import dl.g0_2;

import java.util.List;

public final class TutorialListContent implements sl.p_2<g1.m_2, Integer, g0_2> {
    public final List hints;
    public final List items;
    public final sl.a_2 onDismiss;
    public final androidx.compose.ui.d_2 modifier;

    /**
     * The trailing int is not stored.
     */
    public TutorialListContent(androidx.compose.ui.d_2 modifier, List list, List list2, sl.a_2 function0, int i) {
        this.modifier = modifier;
        this.items = list;
        this.hints = list2;
        this.onDismiss = function0;
    }

    @Override
    public g0_2 invoke(g1.m_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return g0_2.a;
    }

    public final void invoke(g1.m_2 composer, int i) {
        // Passes all four fields straight to showTasks. The incoming int is ignored, so the last
        // argument is the same on every call.
        TutorialScreens.showTasks(this.modifier, this.items, this.hints, this.onDismiss, composer, f5.j.d(1));
    }
}
