package com.norvavex.bronline.game.ui.talmetix;

import kotlin.Unit;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function0;

public final class TalmeTixDefaultSupplier implements Function0 {
    public final int kind;

    public TalmeTixDefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind 0 gives Unit.INSTANCE and kind 1 gives the an.g_2.i result. Every other value, negatives
        // included, builds a new a2_2(0).
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotIntStateKt.mutableIntStateOf(0);
        }
    }
}
