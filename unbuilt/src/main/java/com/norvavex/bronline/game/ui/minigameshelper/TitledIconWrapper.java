/*
 * Holds a title, an icon and a text, and each invoke redraws them through MiniGameText.drawText on
 * the composer passed as the first argument.
 */
package com.norvavex.bronline.game.ui.minigameshelper;

import android.graphics.Bitmap;

import kotlin.Unit;

import g1.m_2;

import kotlin.jvm.functions.Function2;

public final class TitledIconWrapper implements Function2 {
    public final Bitmap $icon;
    public final String $text;
    public final String $title;

    /**
     * The changed argument is dropped here; the three stored values keep the order that drawText
     * takes.
     */
    public TitledIconWrapper(String title, Bitmap icon, String text, int changed) {
        this.$title = title;
        this.$icon = icon;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags passed on are always f5.j.d(1), whatever the constructor or obj2 received.
        MiniGameText.drawText(this.$title, this.$icon, this.$text, (m_2) obj, f5.j.d(1));
        return Unit.INSTANCE;
    }
}
