/*
 * Runnable that sets a rendered bitmap on an ImageView and then stores the same bitmap in an
 * LruCache keyed by the boxed id.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.collection.LruCache;

public final class FamilyImageUpdater implements Runnable {
    public final ImageView imageView;
    public final Bitmap bitmap;
    public final LruCache cache;
    public final int id;

    public FamilyImageUpdater(ImageView imageView, Bitmap bitmap, LruCache cache, int id) {
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.cache = cache;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageView imageView = this.imageView;
        Bitmap bitmap = this.bitmap;
        imageView.setImageBitmap(bitmap);
        // Putting a bitmap under an id already in the cache replaces the earlier entry for that
        // id.
        this.cache.put(Integer.valueOf(this.id), bitmap);
    }
}
