/*
 * Captures seven arguments for CraftListBlock.CraftScreenContent when built and replays them on
 * every invoke, so the same call can be repeated with the same values. invoke casts its first
 * argument to g1.m_2 and never reads its second, so the caller's flags never reach
 * CraftScreenContent.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import java.util.List;
import app.model.WorkMode;

/**
 * Holds the arguments for CraftScreenContent and forwards them unchanged.
 */
public final class CraftSectionContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * All seven fields are final and set once; invoke passes them in the order CraftScreenContent
     * takes them.
     */
    public final androidx.compose.ui.d_2 modifier;
    public final WorkMode style;
    public final List sections;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String title;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onTitle2CLick;

    /**
     * changed is not kept; invoke forwards the constant 7 on every call.
     */
    public CraftSectionContent2(androidx.compose.ui.d_2 modifier, WorkMode style, List sections, kotlin.jvm.functions.Function1 onSelect, String title, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function1 onTitle2CLick, int changed) {
        this.modifier = modifier;
        this.style = style;
        this.sections = sections;
        this.onSelect = onSelect;
        this.title = title;
        this.onConfirm = onConfirm;
        this.onTitle2CLick = onTitle2CLick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg of any other type makes this cast throw ClassCastException.
        g1.m_2 composer = (g1.m_2) composerArg;
        int flags = f5.j.d(7);
        CraftListBlock.CraftScreenContent(modifier, style, sections, onSelect, title, onConfirm, onTitle2CLick, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
