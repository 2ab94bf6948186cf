package com.norvavex.bronline.game.ui.craft;

import java.util.List;

public final class CraftTextColor implements kotlin.jvm.functions.Function0 {

    public final List FocusDirection;
    public final g1.r1_2 defaultAlpha;

    public CraftTextColor(List styleable, g1.r1_2 infiniteTransition) {
        this.FocusDirection = styleable;
        this.defaultAlpha = infiniteTransition;
    }

    @Override
    public final Object invoke() {
        // Gives white_40 only when defaultAlpha's value equals br.m_2.j of the list, and white
        // otherwise.
        return Integer.valueOf(this.defaultAlpha.n() == br.m_2.j(this.FocusDirection) ? kb.d_2.white_40 : kb.d_2.white);
    }
}
