/*
 * Bitmap callback that ignores its argument and returns Unit. It fits wherever a one-argument
 * handler is required but nothing should happen.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NoOpBitmapCallback implements Function1 {
    @Override
    public final Object invoke(Object bitmap) {
        return Unit.INSTANCE;
    }
}
