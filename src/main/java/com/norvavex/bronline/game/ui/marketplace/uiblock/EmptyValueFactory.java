/*
 * Creates a fresh snapshot state holder on each call. Variant 0 yields a String state that starts
 * empty and uses structural equality, so writing an equal string does not notify readers. Any
 * other variant yields an int state that starts at 0.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function0;

public final class EmptyValueFactory implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public EmptyValueFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        Object objI;
        switch (this.variant) {
            case 0:
                objI = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                break;
            default:
                // mutableIntStateOf holds a primitive int, so reads and writes need no boxing.
                objI = SnapshotIntStateKt.mutableIntStateOf(0);
                break;
        }
        return objI;
    }
}
