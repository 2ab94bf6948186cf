/*
 * Holds three composable bodies chosen by switching_field. With 0 it draws the gray info image,
 * with 1 a segmented bar above a thin gradient line, and any other value shows the looping red
 * loader animation. Each body first runs the composer check on its flags and calls composer.w when
 * that check fails.
 */
package com.norvavex.bronline.game.ui.calendar;

import java.util.List;

public final class CalendarDecorations implements kotlin.jvm.functions.Function2 {
    public final int switching_field;

    public CalendarDecorations(int i) {
        this.switching_field = i;
    }

    private final Object invoke$lambda$7(g1.m_2 composer, int i) {
        androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
        CalendarComposables calendarComposables = CalendarComposables.INSTANCE;
        if (composer.D(i & 1, (i & 3) != 2)) {
            // The image modifier is g_2.e with 1.0F applied to the bare companion modifier, so
            // nothing from the caller is applied.
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.e(companion, 1.0F);
            a0.j1_2.a(y2.c_2.a(kb.f_2.ic_info_in_gray_rectangle, composer, 0), modifier, null, null, 0.0F, null, composer, 432, 120);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$9(g1.m_2 composer, int i) {
        androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
        if (composer.D(i & 1, (i & 3) != 2)) {
            androidx.compose.ui.d_2 modifierAlpha = k0.f1_2.c(androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.g_2.c(companion, 0.01F), 1.0F), 1.0F, 0.5F);
            // The bar is offset by the _90wdp dimension on top of the c, g and alpha chain built
            // just above.
            androidx.compose.ui.d_2 modifierOffset = androidx.compose.foundation.layout.e_2.d(0.0F, p3.q_2.c(composer, kb.e_2._90wdp), 1, modifierAlpha);
            vb.c_2 boxAlignmentBottomCenter = vb.c_2.BOTTOM_CENTER;
            dl.p_2[] objArr = new dl.p_2[2];
            // The array pairs 0.3F with the red resource color and 1.0F with z1.f0_2.j_2, so the
            // floats rise through the array.
            objArr[0] = new dl.p_2<>(Float.valueOf(0.3F), new z1.f0_2(y2.a_2.a(composer, kb.d_2.red)));
            objArr[1] = new dl.p_2<>(Float.valueOf(1.0F), new z1.f0_2(z1.f0_2.j_2));
            // The bar's last size argument is _112wdp passed through scaledDp with the composer,
            // so it follows that scaling rather than the raw dimension.
            com.norvavex.bronline.game.ui.widget.other.SegmentedBarKt.SegmentedBar(modifierOffset, boxAlignmentBottomCenter, null, objArr, 1.0F, com.norvavex.bronline.game.core.extension.ModifierExtensions.scaledDp(p3.q_2.c(composer, kb.e_2._112wdp), composer), composer, 24624, 4);
            s1.e_2 alignment = s1.c_2.a_2.h;
            // The gradient line is aligned with s1.c_2.a_2.h, then sized by g with 0.6F and by i
            // with the _1wdp dimension.
            androidx.compose.ui.d_2 modifierHeight = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.c_2.a.a(companion, alignment), 0.6F), p3.q_2.c(composer, kb.e_2._1wdp));
            // The colors run j_2, orange_80, j_2, so orange sits in the middle with the same color
            // at both ends.
            List colors = br.m_2.l(new z1.f0_2[]{new z1.f0_2(z1.f0_2.j_2), new z1.f0_2(y2.a_2.a(composer, kb.d_2.orange_80)), new z1.f0_2(z1.f0_2.j_2)});
            // The last value packs two Float.POSITIVE_INFINITY halves.
            com.norvavex.bronline.game.ui.widget.other.GradientBackgroundKt.GradientBackground(modifierHeight, new z1.r0_2(colors, null, 0L, 9187343241974906880L), composer, 0, 0);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$96(g1.m_2 composer, int i) {
        xf.a_2 loaderPreviews = xf.a_2.INSTANCE;
        if (composer.D(i & 1, (i & 3) != 2)) {
            androidx.compose.ui.d_2 modifierPadding = androidx.compose.foundation.layout.g_2.o(androidx.compose.ui.d_2.a_2.a, p3.q_2.c(composer, kb.e_2._44wdp));
            // The loader uses kb.k_2.loader_red, and its size comes from the _44wdp dimension
            // applied through g_2.o.
            com.norvavex.bronline.game.ui.widget.anim.LottieLoopKt.LottieLoop(modifierPadding, kb.k_2.loader_red, 0, composer, 0, 4);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return invoke$lambda$7((g1.m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return invoke$lambda$9((g1.m_2) obj, ((Integer) obj2).intValue());
            default:
                return invoke$lambda$96((g1.m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
