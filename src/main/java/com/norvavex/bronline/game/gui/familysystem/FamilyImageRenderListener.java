/*
 * Render callback for the game renderer. When a bitmap is finished, it posts a FamilyImageUpdater
 * to the UI thread of the JNIActivity context, and that updater shows the bitmap in the captured
 * ImageView and caches it under the captured id.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.collection.LruCache;

import com.norvavex.bronline.game.GameRender;
import com.norvavex.bronline.game.core.JNIActivity;

public final class FamilyImageRenderListener implements GameRender.GameRenderListener {
    public final ImageView imageView;
    public final LruCache cache;
    public final int id;

    public FamilyImageRenderListener(ImageView imageView, LruCache cache, int id) {
        this.imageView = imageView;
        this.cache = cache;
        this.id = id;
    }

    @Override // com.norvavex.bronline.game.GameRender.GameRenderListener
    public final void OnRenderComplete(int textureId, Bitmap bitmap) {
        // The texture id passed in is ignored; the cache key is the id given at construction.
        JNIActivity.getContext().runOnUiThread(new FamilyImageUpdater(this.imageView, bitmap, this.cache, this.id));
    }
}
