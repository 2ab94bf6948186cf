package com.norvavex.bronline.game.ui.talmetix.uiblock;

import kotlin.jvm.functions.Function0;

public final class IndexDecrementSupplier implements Function0 {
    public final int index;

    public IndexDecrementSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Returns index minus one. For example, 0 gives -1, and Integer.MIN_VALUE wraps to
        // Integer.MAX_VALUE.
        return Integer.valueOf(this.index - 1);
    }
}
