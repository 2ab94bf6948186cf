package com.norvavex.bronline.game.ui.talmetix;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

/**
 * Calls TalmeTixCardContent again with the arguments captured when that call ended. A repeat call
 * therefore sees the original logo, even if it was null.
 */
public final class TalmeTixCardContentLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final int index;
    public final String text;
    public final Bitmap logo;
    public final float width;
    public final int flags;

    public TalmeTixCardContentLambda(Modifier modifier, int index, String text, Bitmap logo, float width, int flags) {
        this.modifier = modifier;
        this.index = index;
        this.text = text;
        this.logo = logo;
        this.width = width;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        g1.m_2 composer = (g1.m_2) p0;
        ((Number) p1).intValue();
        // Bit 0 is set on the stored flags before they go through f5.j.d.
        int updateChangedFlags = f5.j.d(flags | 1);
        TalmeTixCardKt.TalmeTixCardContent(modifier, index, text, logo, width, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
