package com.norvavex.bronline.game.ui.craft.uiblock;

import java.util.List;
import app.model.WorkMode;

/**
 * Holds the arguments for CraftScreenContent and forwards them unchanged.
 */
public final class CraftSectionContent2 implements sl.p_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final WorkMode style;
    public final List sections;
    public final sl.l_2 onSelect;
    public final String title;
    public final sl.a_2 onConfirm;
    public final sl.l_2 onTitle2CLick;

    /**
     * changed is not kept; invoke forwards the constant 7 on every call.
     */
    public CraftSectionContent2(androidx.compose.ui.d_2 modifier, WorkMode style, List sections, sl.l_2 onSelect, String title, sl.a_2 onConfirm, sl.l_2 onTitle2CLick, int changed) {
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
        g1.m_2 composer = (g1.m_2) composerArg;
        int flags = f5.j.d(7);
        CraftListBlock.CraftScreenContent(modifier, style, sections, onSelect, title, onConfirm, onTitle2CLick, composer, flags);
        return dl.g0_2.a;
    }
}
