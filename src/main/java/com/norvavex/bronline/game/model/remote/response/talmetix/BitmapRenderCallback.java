/*
 * Adapts a Kotlin one-argument function to GameRender.GameRenderListener, so a finished render's
 * bitmap can be handed to a lambda.
 */
package com.norvavex.bronline.game.model.remote.response.talmetix;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.GameRender;

import kotlin.jvm.functions.Function1;

public final class BitmapRenderCallback implements GameRender.GameRenderListener {
    public final Function1 callback;

    public BitmapRenderCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override // com.norvavex.bronline.game.GameRender.GameRenderListener
    public final void OnRenderComplete(int i, Bitmap bitmap) {
        // Only the bitmap reaches the function, and the function's return value is discarded.
        this.callback.invoke(bitmap);
    }
}
