/*
 * Handles a possibly null Bitmap result in two steps. It posts a BitmapFallbackAction through
 * ImageCache.post, which hands the callback either that bitmap or the no-texture drawable. Then,
 * when the bitmap is not null, it writes it through ImageCache.save under fileName.
 */
package com.norvavex.bronline.game.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapSaveHandler implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final Context context;
    public final String fileName;

    public BitmapSaveHandler(Context context, String fileName, kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke(Object bitmap) {
        Bitmap bitmapImg = (Bitmap) bitmap;
        BitmapFallbackAction fallbackAction = new BitmapFallbackAction(callback, bitmapImg, context);
        ImageCache.post(fallbackAction);

        // A null bitmap is never saved, so in that case only the fallback drawable reaches the
        // callback.
        if (bitmapImg != null) {
            ImageCache.save(context, fileName, bitmapImg);
        }
        return kotlin.Unit.INSTANCE;
    }
}
