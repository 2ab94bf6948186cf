/*
 * Adapts a composable call to a Function2 of Composer and int: invoke casts the first argument to
 * Composer and calls CaseRewardImage with the stored modifier, bitmap and nullable tint color.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import android.graphics.Bitmap;

import androidx.compose.ui.d_2;
import kotlin.Unit;
import g1.Composer;
import kotlin.jvm.functions.Function2;

public final class BitmapIconContent implements Function2 {
    public final d_2 modifier;
    public final Bitmap bitmap;
    public final Integer tintColor;

    public BitmapIconContent(d_2 modifier, Bitmap bitmap, Integer tintColor, int changed) {
        this.modifier = modifier;
        this.bitmap = bitmap;
        this.tintColor = tintColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument must be a Number or the cast throws; its value is discarded and
        // f5.j.d(1) supplies the int passed on.
        int updatedChanged = f5.j.d(1);
        CaseRewardImageKt.CaseRewardImage(this.modifier, this.bitmap, this.tintColor, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
