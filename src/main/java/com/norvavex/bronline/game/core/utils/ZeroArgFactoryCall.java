package com.norvavex.bronline.game.core.utils;

import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Zero-argument callback that selects one of several captured factory calls by {@code kind}.
 */
public final class ZeroArgFactoryCall implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ZeroArgFactoryCall(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kinds 0 and 1 build a value. Every other kind returns the shared kotlin.Unit.INSTANCE.
        switch (kind) {
            case 0:
                AppStateReporter.INSTANCE.attachNative();
                return kotlin.Unit.INSTANCE;
            case 1:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
