package com.norvavex.bronline.game.ui.talmetix.uiblock;

import dl.g0_2;
import sl.a_2;

public final class BooleanDefaultSupplier implements a_2 {
    public final int kind;

    public BooleanDefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind 0 yields g0_2.a. Any other value yields an.g_2.i applied to Boolean.FALSE.
        switch (this.kind) {
            case 0:
                return g0_2.a;
            default:
                return an.g_2.i(Boolean.FALSE);
        }
    }
}
