/*
 * Repeats a PageIndicator call on every invoke, using the title, expanded flag and onToggle
 * callback stored at construction. The Composer comes from obj, and obj2 is ignored.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import g1.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final int title;
    public final boolean expanded;
    public final Function1 onToggle;

    /**
     * icon is accepted but never stored or used. Only title, expanded and onToggle reach
     * PageIndicator.
     */
    public SectionLambda(int titleRes, int icon, Function1 onToggle, boolean expanded) {
        // The constructor takes onToggle before expanded, but invoke passes them to PageIndicator
        // as title, expanded, onToggle.
        this.title = titleRes;
        this.expanded = expanded;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        PageIndicatorKt.PageIndicator(this.title, this.expanded, this.onToggle, composer, f5.j.d(1));
        return Unit.INSTANCE;
    }
}
