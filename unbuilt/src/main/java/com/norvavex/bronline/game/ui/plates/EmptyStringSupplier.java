package com.norvavex.bronline.game.ui.plates;

import an.g_2;

import sl.a_2;

public final class EmptyStringSupplier implements a_2 {
    @Override
    public final Object invoke() {
        // Each call runs g_2.i again on an empty string.
        return g_2.i("");
    }
}
