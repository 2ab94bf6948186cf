/*
 * Draws the ic_button_search drawable sized with the 14wdp dimension resource through j1_2.a,
 * passing null in the slot where ChecklistIconBlock passes a z1.y_2 built from its color. When the
 * composer.D guard is false it calls composer.w() and draws nothing.
 */
package com.norvavex.bronline.game.ui.talmetix;

import app.callbacks.j1_2;
import androidx.compose.ui.d_2;
import kotlin.Unit;
import g1.m_2;
import app.res.DimenIds;
import app.res.DrawableRes;
import kotlin.jvm.functions.Function2;

public final class TalmeTixSearchIconComposable implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        TalmeTixComposables talmeTixComposables = TalmeTixComposables.INSTANCE;
        // composer.D gets bit 0 of changedArg and whether its low two bits differ from 2; for
        // example 2 gives false and 3 gives true as that second argument. Only a true result
        // draws.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            float dimensionResource = p3.q_2.c(composer, DimenIds._14wdp);
            d_2 sizeModifier = androidx.compose.foundation.layout.g_2.o(d_2.a_2.a, dimensionResource);
            j1_2.a(y2.c_2.a(DrawableRes.ic_button_search, composer, 0), sizeModifier, null, null, 0.0f, null, composer, 48, 120);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
