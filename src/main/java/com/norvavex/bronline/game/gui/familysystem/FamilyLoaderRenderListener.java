/*
 * Render callback that forwards each finished bitmap, with the ImageView captured at construction,
 * to FamilyLoaderScreen.loadImage for the captured loader screen; the renderer's integer argument
 * is unused and no thread switch happens here.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.norvavex.bronline.game.GameRender;

public final class FamilyLoaderRenderListener implements GameRender.GameRenderListener {
    public final ImageView imageView;
    public final FamilyLoaderScreen loader;

    public FamilyLoaderRenderListener(FamilyLoaderScreen familyLoaderScreen, ImageView imageView) {
        this.loader = familyLoaderScreen;
        this.imageView = imageView;
    }

    @Override // com.norvavex.bronline.game.GameRender.GameRenderListener
    public final void OnRenderComplete(int i, Bitmap bitmap) {
        FamilyLoaderScreen.loadImage(this.loader, this.imageView, bitmap);
    }
}
