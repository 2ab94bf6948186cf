/*
 * Forwards each finished render into a Compose MutableState by setting the bitmap as its value and
 * ignoring the id, so readers of that state see the latest image.
 */
package com.norvavex.bronline.game.ui.calendar;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.GameRender;

public final class BitmapStateListener implements GameRender.GameRenderListener {
    public final androidx.compose.runtime.MutableState $state;

    public BitmapStateListener(androidx.compose.runtime.MutableState mutableState) {
        this.$state = mutableState;
    }

    @Override
    public final void OnRenderComplete(int id, Bitmap bitmap) {
        this.$state.setValue(bitmap);
    }
}
