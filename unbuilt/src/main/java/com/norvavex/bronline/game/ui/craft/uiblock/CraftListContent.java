/*
 * Stores the arguments of a FilterListBlockKt.FilterListBlock call (an item list, a shown flag,
 * three no-argument actions and a one-argument label callback) and repeats the call with the given
 * composer on every invoke.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import java.util.List;

public final class CraftListContent implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final boolean shown;
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function0 onSecondAction;
    public final kotlin.jvm.functions.Function0 onThirdAction;
    public final kotlin.jvm.functions.Function1 onLabelClick;
    /**
     * Forwarded unchanged as FilterListBlock's last argument, after the composer and the flags
     * computed in invoke.
     */
    public final int defaults;

    public CraftListContent(List items, boolean shown, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction, kotlin.jvm.functions.Function0 onThirdAction, kotlin.jvm.functions.Function1 onLabelClick, int changed, int defaults) {
        this.items = items;
        this.shown = shown;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onLabelClick = onLabelClick;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        // The flags are always f5.j.d(1); the changedArg passed to invoke is not read.
        int flags = f5.j.d(1);
        FilterListBlockKt.FilterListBlock(items, shown, onFirstAction, onSecondAction, onThirdAction, onLabelClick, composer, flags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
