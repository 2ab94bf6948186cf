/*
 * Holds a bitmap, a description and a width, and on each invoke passes them unchanged to
 * PanelInfoImageKt.PanelInfoImage with flags from j.d(1), returning Unit.
 */
package com.norvavex.bronline.game.ui.panelinfo;

import android.graphics.Bitmap;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import kotlin.jvm.functions.Function2;

public final class HintImageRenderer implements Function2 {

    public final d3.b_2 description;
    public final Bitmap image;
    public final float imageWidth;

    public HintImageRenderer(Bitmap image, d3.b_2 description, float imageWidth, int changed) {
        this.image = image;
        this.description = description;
        this.imageWidth = imageWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        // The flags always come from the constant 1, never from the second argument passed to
        // invoke.
        int updatedFlags = j.d(1);
        PanelInfoImageKt.PanelInfoImage(this.image, this.description, this.imageWidth, (m_2) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
