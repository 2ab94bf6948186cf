package com.norvavex.bronline.game.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

import app.res.DrawableRes;

/**
 * Callback that hands bitmap to callback. When bitmap is null, the no-texture drawable loaded
 * through context is passed instead. Always returns dl.g0_2.a.
 */
public final class BitmapFallbackAction implements sl.a_2 {
    public final sl.l_2 callback;
    public final Bitmap bitmap;
    public final Context context;

    public BitmapFallbackAction(sl.l_2 callback, Bitmap bitmap, Context context) {
        this.callback = callback;
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        dl.g0_2 unitOfAction = dl.g0_2.a;
        ImageCache imageCache = (ImageCache) ImageCache.INSTANCE;
        Bitmap bitmapImg = this.bitmap;
        if (bitmapImg == null) {
            bitmapImg = BitmapLoader.load(DrawableRes.no_texture, this.context);
        }
        this.callback.invoke(bitmapImg);
        return unitOfAction;
    }
}
