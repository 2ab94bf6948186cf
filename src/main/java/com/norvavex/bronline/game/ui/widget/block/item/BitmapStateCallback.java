/*
 * Zero-argument callback that passes the bitmap held in a Compose MutableState to a one-argument
 * handler.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import android.graphics.Bitmap;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BitmapStateCallback implements Function0 {
    public final MutableState $bitmapState;
    public final Function1 $onBitmap;

    public BitmapStateCallback(Function1 function1, MutableState mutableState) {
        this.$onBitmap = function1;
        this.$bitmapState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The state is read when invoke runs, not at construction, so the handler sees the latest
        // bitmap, or null if the state holds null.
        Bitmap value = (Bitmap) this.$bitmapState.getValue();
        this.$onBitmap.invoke(value);
        return Unit.INSTANCE;
    }
}
