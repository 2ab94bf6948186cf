/*
 * Shows a bitmap: defaults are filled in from the i2 mask, a Boolean state object built from the
 * bitmap is kept in the composer slot, and its value and a BitmapContent lambda go to
 * androidx.compose.animation.a_2.b.
 */
package com.norvavex.bronline.game.ui.widget.utils;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.gui.electric.ui.ElectricMiscAction;

import g1.f4_2;

public final class BitmapWidget {
    public static final void showBitmap(Bitmap bitmap, androidx.compose.ui.d_2 modifier, q2.g_2 contentScale, z1.y_2 transitionProvider, g1.m_2 composer, int i, int i2) {
        // Each set bit of i2 selects a default: bit 2 for the modifier, bit 8 for contentScale and
        // bit 32 for transitionProvider. For example, i2 = 10 replaces the modifier and
        // contentScale but keeps the given provider.
        androidx.compose.ui.d_2 resolvedModifier = (i2 & 2) != 0 ? androidx.compose.ui.d_2.a_2.a : modifier;
        if ((i2 & 8) != 0) {
            contentScale = q2.g_2.a_2.b;
        }
        if ((i2 & 32) != 0) {
            transitionProvider = null;
        }
        // The visibility state is remembered per bitmap
        boolean bitmapChanged = composer.L(bitmap);
        Object next = composer.h();
        // The value is rebuilt and written back when the bitmap check returns true or the slot
        // equals g1.m_2.a_2.a; otherwise the stored object is reused.
        if (bitmapChanged || next == g1.m_2.a_2.a) {
            next = an.g_2.h(new ElectricMiscAction(bitmap, 4));
            composer.F(next);
        }
        androidx.compose.animation.a_2.b((Boolean) ((f4_2) next).getValue(), resolvedModifier, x.y_2.b(), x.y_2.c(), null,
                o1.e_2.b(-1496237513, new BitmapContent(bitmap, resolvedModifier, contentScale, transitionProvider), composer), composer, i & 0x70 | 0x30d80, 16);
    }
}
