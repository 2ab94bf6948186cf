/*
 * Draws a full-width SegmentedBar centred with vb.c_2.CENTER. It uses two colours, the dark_red
 * resource and f0_2.j_2, no stops, a 0 float and a size taken from the _15sdp dimension and
 * converted to pixels.
 */
package com.norvavex.bronline.game.ui.tutorial;

import com.norvavex.bronline.game.core.extension.DimenExtensions;
import com.norvavex.bronline.game.ui.widget.other.SegmentedBarKt;

import kotlin.Unit;

import app.res.ColorRes;
import app.res.DimenIds;

import z1.f0_2;

public final class CenteredTextContent implements kotlin.jvm.functions.Function2<g1.m_2, Integer, Unit> {

    @Override
    public Unit invoke(g1.m_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(g1.m_2 composer, int i) {
        TutorialComposableLambdas lambdas = TutorialComposableLambdas.INSTANCE;
        // The bar is built only when composer.D returns true, given bit 0 of i and whether the low
        // two bits of i differ from 2; for i = 2 it receives (0, false), and otherwise
        // composer.w() runs instead.
        if (composer.D(i & 1, (i & 3) != 2)) {
            final androidx.compose.ui.d_2 fillMaxWidth = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.d_2.a_2.a, 1.0f);
            final vb.c_2 center = vb.c_2.CENTER;
            final f0_2[] colors = {new f0_2(y2.a_2.a(composer, ColorRes.dark_red)), new f0_2(f0_2.j_2)};
            final dl.p_2[] colorStops = new dl.p_2[0];
            final float f = 0.0f;
            // The _15sdp value is resolved through the composer and then converted by
            // DimenExtensions.dpToPx before it reaches SegmentedBar.
            SegmentedBarKt.SegmentedBar(fillMaxWidth, center, br.m_2.l(colors), colorStops, f, DimenExtensions.dpToPx(p3.q_2.c(composer, DimenIds._15sdp), composer), composer, 54, 16);
        } else {
            composer.w();
        }
    }
}
