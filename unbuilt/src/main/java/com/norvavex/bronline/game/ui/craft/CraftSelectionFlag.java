package com.norvavex.bronline.game.ui.craft;

import java.util.List;

public final class CraftSelectionFlag implements kotlin.jvm.functions.Function0 {

    public final List FocusDirection;
    public final g1.r1_2 defaultAlpha;

    public CraftSelectionFlag(List styleable, g1.r1_2 infiniteTransition) {
        this.FocusDirection = styleable;
        this.defaultAlpha = infiniteTransition;
    }

    @Override
    public final Object invoke() {
        // Exact negation of the test in CraftTextColor; change both together so the colour and the
        // flag agree.
        return Boolean.valueOf(this.defaultAlpha.n() != br.m_2.j(this.FocusDirection));
    }
}
