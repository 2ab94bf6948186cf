/*
 * Composable lambda that draws the captured bitmap with BitmapWidget.showBitmap and a white color.
 * The modifier is built from an alignment, a 22wdp dimension and AlphaModifierHelper.alpha applied
 * with the captured float.
 */
package com.norvavex.bronline.game.ui.bprewards;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.ui.widget.utils.BitmapWidget;

import modifiers.AlphaModifierHelper;

import app.res.ColorRes;
import app.res.DimenIds;

public final class BpRewardsImageLambda implements kotlin.jvm.functions.Function2 {
    public final Bitmap $image;
    public final float $size;

    public BpRewardsImageLambda(float f, Bitmap bitmap) {
        this.$size = f;
        this.$image = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        int changed = (Integer) obj2;
        // When composer.D(...) returns false, nothing is drawn and only composer.w() runs.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            s1.e_2 alignment = s1.c_2.a_2.e;
            // Nesting runs inside out: the alignment is applied to the companion, then g_2.o with
            // 22wdp, then alpha outermost with the value stored in size.
            androidx.compose.ui.d_2 f = AlphaModifierHelper.alpha(androidx.compose.foundation.layout.g_2.o(androidx.compose.foundation.layout.c_2.a.a(companion, alignment), p3.q_2.c(composer, DimenIds._22wdp)), this.$size);
            long jA = y2.a_2.a(composer, ColorRes.white);
            // The white color is wrapped in z1.y_2 with the constant 5, and the trailing 0 and 92
            // are passed through to showBitmap.
            BitmapWidget.showBitmap(this.$image, f, null, new z1.y_2(jA, 5), composer, 0, 92);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
