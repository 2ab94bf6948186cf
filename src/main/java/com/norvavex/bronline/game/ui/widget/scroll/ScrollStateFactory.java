/*
 * Produces a fresh snapshot-backed mutable int state that starts at 0, and creates a new one on
 * each invoke.
 */
package com.norvavex.bronline.game.ui.widget.scroll;

import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.jvm.functions.Function0;

public final class ScrollStateFactory implements Function0 {
    @Override // sl.Function0
    public final Object invoke() {
        return SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
