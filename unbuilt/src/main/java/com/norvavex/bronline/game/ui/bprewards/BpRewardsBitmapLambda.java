/*
 * Shows the bitmap stored in a captured state holder as a composable body, or calls composer.w
 * when composer.D returns false.
 */
package com.norvavex.bronline.game.ui.bprewards;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.ui.widget.utils.BitmapWidget;

import app.res.DimenIds;

public final class BpRewardsBitmapLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Any value in this state other than a Bitmap or null makes the cast in invoke throw
     * ClassCastException.
     */
    public final g1.t1_2 $imageBitmap;

    public BpRewardsBitmapLambda(g1.t1_2 mutableState) {
        this.$imageBitmap = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        int changed = (Integer) obj2;
        // The second test is false only when the low two bits of changed equal 2, e.g. changed =
        // 6.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // The bitmap is read from the state on each run and drawn with the 25wdp dimen.
            Bitmap value = (Bitmap) this.$imageBitmap.getValue();
            BitmapWidget.showBitmap(value, androidx.compose.foundation.layout.g_2.o(androidx.compose.ui.d_2.a_2.a, p3.q_2.c(composer, DimenIds._25wdp)), null, null, composer, 0, 124);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
