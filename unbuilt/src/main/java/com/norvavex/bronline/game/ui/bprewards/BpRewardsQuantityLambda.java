/*
 * Composable lambda that shows a reward item's bitmap and, when the item's quantity is positive, a
 * text label with that quantity. The bitmap is read from the captured mutable state at each
 * invocation, so a bitmap stored there later is picked up on the next call. The label uses
 * MontserratTextStyles.mediumCustomStyle at 12wsp and is padded by 5wdp, while the image gets 2wdp
 * padding and g_2.e with 1.0f.
 */
package com.norvavex.bronline.game.ui.bprewards;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel;
import com.norvavex.bronline.game.ui.widget.utils.BitmapWidget;

import app.res.DimenIds;

import app.ui.theme.MontserratTextStyles;

public final class BpRewardsQuantityLambda implements kotlin.jvm.functions.Function2 {
    public final g1.t1_2 $imageBitmap;
    public final BpRewardsServerItemModel $item;

    public BpRewardsQuantityLambda(BpRewardsServerItemModel bpRewardsServerItemModel, g1.t1_2 mutableState) {
        this.$item = bpRewardsServerItemModel;
        this.$imageBitmap = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        int changed = (Integer) obj2;
        // When the guard returns false, neither the bitmap nor the quantity is read; only
        // composer.w() runs.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            float c = p3.q_2.c(composer, DimenIds._2wdp);
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 modifierE = androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.f_2.c(modifier, c), 1.0f);
            // The cast means the state must hold a Bitmap or null.
            Bitmap value = (Bitmap) this.$imageBitmap.getValue();
            BitmapWidget.showBitmap(value, modifierE, null, null, composer, 0, 124);
            // Zero or a negative quantity shows no label. Example: quantity 3 renders the text
            // "3", and quantity 0 renders nothing after the image.
            if (this.$item.getQuantity() > 0) {
                // Each branch calls composer.M with its own constant and both then reach the
                // single composer.E() call below, so a new branch should follow the same pattern.
                composer.M(-864830191);
                String string = String.valueOf(this.$item.getQuantity());
                float c2 = p3.q_2.c(composer, DimenIds._5wdp);
                MontserratTextStyles montserratTextStyles = MontserratTextStyles.INSTANCE;
                int i = DimenIds._12wsp;
                montserratTextStyles.getClass();
                d1.o1_2.b(string, androidx.compose.foundation.layout.f_2.c(modifier, c2), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MontserratTextStyles.mediumCustomStyle(i, 0L, 0, 0L, 0L, composer, 1572864, 62), composer, 0, 0, 65532);
            } else {
                composer.M(-882658508);
            }
            composer.E();
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
