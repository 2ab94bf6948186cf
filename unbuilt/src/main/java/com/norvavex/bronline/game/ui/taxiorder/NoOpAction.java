package com.norvavex.bronline.game.ui.taxiorder;

import dl.g0_2;

import sl.a_2;

/**
 * Does nothing when invoked, always returns g0_2.a and holds no state.
 */
public final class NoOpAction implements a_2 {
    public NoOpAction() {
    }

    @Override
    public final Object invoke() {
        return g0_2.a;
    }
}
