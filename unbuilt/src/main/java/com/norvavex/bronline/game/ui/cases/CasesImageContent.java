/*
 * Replays a call to BearCard.ShowBearCard with the arguments captured at construction: modifier,
 * image sizes, four resource ids, bitmap, corner radius, selection flag, content and the defaults
 * mask. It takes only the composer from the call, ignores the second argument and makes no
 * composer check, so each invoke forwards straight through.
 */
package com.norvavex.bronline.game.ui.cases;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class CasesImageContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final int imageWidth;
    public final int imageHeight;
    public final int backgroundRes;
    public final int frameRes;
    public final int titleRes;
    public final int descriptionRes;
    public final Bitmap bitmap;
    public final float cornerRadius;
    public final boolean isSelected;
    public final o1.d_2 content;
    /**
     * changed and defaults are captured once, so every invoke sends the same flag values.
     */
    public final int changed;
    public final int defaults;

    public CasesImageContent(Modifier modifier, int imageWidth, int imageHeight, int backgroundRes, int frameRes,
            int titleRes, int descriptionRes, Bitmap bitmap, float cornerRadius, boolean isSelected,
            o1.d_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.backgroundRes = backgroundRes;
        this.frameRes = frameRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.bitmap = bitmap;
        this.cornerRadius = cornerRadius;
        this.isSelected = isSelected;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        g1.m_2 composer = (g1.m_2) o;
        // The lowest bit of changed is always set before f5.j.d, so changed = 4 becomes 5 and 5
        // stays 5; defaults is forwarded unchanged.
        int changedFlags = f5.j.d(changed | 1);
        BearCard.ShowBearCard(modifier, imageWidth, imageHeight, backgroundRes, frameRes, titleRes, descriptionRes,
                bitmap, cornerRadius, isSelected, content, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
