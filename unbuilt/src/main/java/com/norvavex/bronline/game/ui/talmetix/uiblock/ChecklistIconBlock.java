/*
 * Renders one tinted icon when called with a composer and an int change value: it reads the
 * drawable, the 21wdp dimension and the color for $colorRes through the composer, then hands them
 * to j1_2.a. When the composer.D guard is false it calls composer.w() instead and draws nothing.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock;

import app.callbacks.j1_2;
import androidx.compose.ui.d_2;
import kotlin.Unit;
import g1.m_2;
import app.res.DimenIds;
import app.res.DrawableRes;
import kotlin.jvm.functions.Function2;

/**
 * Draws ic_checklist at the 21wdp dimension, tinted from $colorRes. It matches TalmeTixIconBlock
 * and RatingIconBlock apart from the drawable, so keep size and tint changes in step.
 */
public final class ChecklistIconBlock implements Function2 {
    public final int $colorRes;

    public ChecklistIconBlock(int colorRes) {
        this.$colorRes = colorRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            e2.c_2 painterResource = y2.c_2.a(DrawableRes.ic_checklist, composer, 0);
            float dimensionResource = p3.q_2.c(composer, DimenIds._21wdp);
            d_2.a_2 companion = d_2.a_2.a;
            d_2 sizeModifier = androidx.compose.foundation.layout.g_2.i(companion, dimensionResource);
            // $colorRes is resolved through y2.a_2.a on every drawing pass, and only the resulting
            // long goes into z1.y_2, together with the fixed second argument 5.
            long colorResource = y2.a_2.a(composer, this.$colorRes);
            j1_2.a(painterResource, sizeModifier, null, null, 0.0f, new z1.y_2(colorResource, 5), composer, 48, 56);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
