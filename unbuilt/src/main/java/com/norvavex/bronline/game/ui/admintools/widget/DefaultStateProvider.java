package com.norvavex.bronline.game.ui.admintools.widget;

import g1.a2_2;

import kotlin.jvm.functions.Function0;

public final class DefaultStateProvider implements Function0 {
    public final int kind;

    public DefaultStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return an.g_2.i(Boolean.FALSE);
            default:
                // Every call here creates a new a2_2, so callers never share one instance.
                return new a2_2(0);
        }
    }
}
