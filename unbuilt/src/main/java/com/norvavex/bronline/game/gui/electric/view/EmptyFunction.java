package com.norvavex.bronline.game.gui.electric.view;

import dl.g0_2;

public final class EmptyFunction implements sl.a_2 {

    @Override
    public final Object invoke() {
        CircleView.CircleViewCompanion circleViewCompanion = CircleView.Companion;
        return g0_2.a;
    }
}
