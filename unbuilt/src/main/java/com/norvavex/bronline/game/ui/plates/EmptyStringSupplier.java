/*
 * Each invoke returns the result of g_2.i applied to an empty string.
 */
package com.norvavex.bronline.game.ui.plates;

import an.g_2;

import kotlin.jvm.functions.Function0;

public final class EmptyStringSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return g_2.i("");
    }
}
