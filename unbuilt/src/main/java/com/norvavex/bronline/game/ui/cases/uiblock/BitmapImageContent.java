/*
 * Packages every argument of CasesBottomRewardItem so the item can be re-invoked later as a
 * Function2 of Composer and int. The twelve constructor values are stored unchanged; invoke
 * forwards them in the same order, inserting the Composer and the adjusted changed value before
 * defaults, which goes last.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import android.graphics.Bitmap;

import androidx.compose.ui.d_2;
import kotlin.Unit;
import g1.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BitmapImageContent implements Function2 {
    public final d_2 modifier;
    public final Bitmap bitmap;
    public final d_2 imageModifier;
    public final int padding;
    public final int margin;
    public final int width;
    public final int height;
    public final boolean status;
    public final boolean visible;
    public final Function0 onClick;
    /**
     * changed is ORed with 1 on each invoke, while defaults is passed through as stored.
     */
    public final int changed;
    public final int defaults;

    public BitmapImageContent(d_2 modifier, Bitmap bitmap, d_2 imageModifier, int padding, int margin, int width, int height, boolean status, boolean visible, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.bitmap = bitmap;
        this.imageModifier = imageModifier;
        this.padding = padding;
        this.margin = margin;
        this.width = width;
        this.height = height;
        this.status = status;
        this.visible = visible;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, stored changed 0 passes f5.j.d(1) and changed 6 passes f5.j.d(7); the int
        // given to invoke is discarded.
        int updatedChanged = f5.j.d(this.changed | 1);
        CasesBottomRewardItemKt.CasesBottomRewardItem(this.modifier, this.bitmap, this.imageModifier, this.padding, this.margin, this.width, this.height, this.status, this.visible, this.onClick, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
