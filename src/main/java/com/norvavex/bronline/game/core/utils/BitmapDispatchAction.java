/*
 * Defers handing a bitmap to a Kotlin callback until invoke() runs, and arity fixes what callback,
 * first and second mean. Both branches cast their inputs, so a wrong type throws
 * ClassCastException. Both also discard the callback's result and return Unit.
 */
package com.norvavex.bronline.game.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

import bonus.BonusReward;
import androidx.compose.runtime.MutableState;
import app.res.DrawableRes;

/**
 * Callback that passes a bitmap to a captured function; {@code arity} selects the variant.
 * Variant 0 falls back to the "no texture" drawable when the bitmap is missing.
 */
public final class BitmapDispatchAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the one-argument path, and every other value selects the two-argument path.
     */
    public final int arity;
    public final kotlin.Function<?> callback;
    public final Object first;
    public final Object second;

    public BitmapDispatchAction(kotlin.Function<?> callback, Object first, Object second, int arity) {
        this.arity = arity;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int i = this.arity;
        Object obj = this.second;
        Object obj2 = this.first;
        kotlin.Function<?> function = this.callback;
        switch (i) {
            case 0:
                kotlin.jvm.functions.Function1 callbackFn = (kotlin.jvm.functions.Function1) function;
                Bitmap bitmapImg = (Bitmap) obj2;
                Context context = (Context) obj;
                // Only this branch replaces a missing bitmap, and the loader gets its Context from
                // second.
                if (bitmapImg == null) {
                    bitmapImg = BitmapLoader.getBitmapFromResource(DrawableRes.no_texture, context);
                }
                callbackFn.invoke(bitmapImg);
                return kotlin.Unit.INSTANCE;
            // The bitmap is read from the MutableState now rather than at construction, and a null
            // value reaches the callback unchanged.
            default:
                ((kotlin.jvm.functions.Function2) function).invoke((BonusReward) obj2, (Bitmap) ((MutableState<?>) obj).getValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
