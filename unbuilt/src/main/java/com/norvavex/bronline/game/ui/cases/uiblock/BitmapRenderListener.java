/*
 * Stores each bitmap delivered by a GameRender completion callback into a shared MutableState, so
 * readers of that state see the newest image.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.GameRender;

import g1.MutableState;

public final class BitmapRenderListener implements GameRender.GameRenderListener {
    public final MutableState bitmapImage;

    public BitmapRenderListener(MutableState bitmapImage) {
        this.bitmapImage = bitmapImage;
    }

    @Override // com.norvavex.bronline.game.GameRender.GameRenderListener
    public final void OnRenderComplete(int i, Bitmap bitmap) {
        // The int argument is ignored; each call overwrites the previous bitmap.
        this.bitmapImage.setValue(bitmap);
    }
}
