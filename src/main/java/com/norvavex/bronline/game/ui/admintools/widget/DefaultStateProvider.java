/*
 * Creates a new Compose snapshot state on every invoke, its type chosen by kind.
 */
package com.norvavex.bronline.game.ui.admintools.widget;

import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.jvm.functions.Function0;

public final class DefaultStateProvider implements Function0 {
    public final int kind;

    public DefaultStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives a Boolean state initialised to false under structural equality; every other
        // kind gives an int state initialised to 0.
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotIntStateKt.mutableIntStateOf(0);
        }
    }
}
