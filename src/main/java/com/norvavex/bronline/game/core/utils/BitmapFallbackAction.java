package com.norvavex.bronline.game.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

import app.res.DrawableRes;

/**
 * Callback that hands bitmap to callback. When bitmap is null, the no-texture drawable loaded
 * through context is passed instead. Always returns kotlin.Unit.INSTANCE.
 */
public final class BitmapFallbackAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final Bitmap bitmap;
    public final Context context;

    public BitmapFallbackAction(kotlin.jvm.functions.Function1 callback, Bitmap bitmap, Context context) {
        this.callback = callback;
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unitOfAction = kotlin.Unit.INSTANCE;
        Bitmap bitmapImg = this.bitmap;
        if (bitmapImg == null) {
            bitmapImg = BitmapLoader.getBitmapFromResource(DrawableRes.no_texture, this.context);
        }
        this.callback.invoke(bitmapImg);
        return unitOfAction;
    }
}
