package com.norvavex.bronline.game.ui.talmetix.uiblock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanDefaultSupplier implements Function0 {
    public final int kind;

    public BooleanDefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind 0 yields Unit.INSTANCE. Any other value yields an.g_2.i applied to Boolean.FALSE.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
