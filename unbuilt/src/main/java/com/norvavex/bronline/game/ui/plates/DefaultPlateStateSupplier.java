/*
 * Each invoke returns a fresh a2_2 built with -1, so no instance is shared between calls.
 */
package com.norvavex.bronline.game.ui.plates;

import g1.a2_2;

import kotlin.jvm.functions.Function0;

public final class DefaultPlateStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new a2_2(-1);
    }
}
