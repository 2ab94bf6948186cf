/*
 * Draws a full-width strip with a three-color brush that has ColorRes.transparent at both ends,
 * plus a ColorRes.light_green box whose modifiers come from two f4_2 states. The strip gets a
 * TaggedLambda bound to metrics as its Function1 listener; that object either comes back from h()
 * or is built once and passed to F.
 */
package com.norvavex.bronline.game.ui.minigameshelper;

import com.norvavex.bronline.game.core.extension.ModifierExtensions;

import kotlin.Unit;

import g1.f4_2;
import g1.m_2;
import g1.r1_2;

import java.util.List;

import app.res.ColorRes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z1.a1_2;
import z1.f0_2;
import z1.r0_2;

public final class GradientPanel implements Function2 {
    public final f4_2 $heightState$delegate;
    public final r1_2 $metrics;
    public final f4_2 $widthState$delegate;

    public GradientPanel(r1_2 metrics, f4_2 widthState, f4_2 heightState) {
        this.$metrics = metrics;
        this.$widthState$delegate = widthState;
        this.$heightState$delegate = heightState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        int changed = (Integer) obj2;
        // D gets bit 0 of changed and whether bits 0–1 differ from 2, so changed = 2 passes false;
        // a false result runs w() instead of drawing.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 fillWidth = androidx.compose.foundation.layout.g_2.e(companion, 1.0f);
            List colors = br.m_2.l(new f0_2[]{new f0_2(y2.a_2.a(composer, ColorRes.transparent)), new f0_2(f0_2.e), new f0_2(y2.a_2.a(composer, ColorRes.transparent))});
            androidx.compose.ui.d_2 background = androidx.compose.foundation.a_2.b(fillWidth, new r0_2(colors, null, 0L, 9187343241974906880L), o0.f_2.a, 4);
            Object sizeListener = composer.h();
            // Only the m_2.a_2.a marker triggers a new TaggedLambda; any other object returned by
            // h() is used as the listener unchanged.
            if (sizeListener == m_2.a_2.a) {
                sizeListener = new TaggedLambda(this.$metrics, 0);
                composer.F(sizeListener);
            }
            g0.i_2.a(androidx.compose.ui.layout.s_2.a(background, (Function1) sizeListener), composer, 0);
            // Both states are read on every invocation, and Number.intValue truncates before toDp,
            // so a value of 12.7 becomes 12.
            androidx.compose.ui.d_2 bar = androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.r(companion, ModifierExtensions.toDp(composer, ((Number) this.$widthState$delegate.getValue()).intValue())), 1.0f);
            g0.i_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.e_2.d(ModifierExtensions.toDp(composer, ((Number) this.$heightState$delegate.getValue()).intValue()), 0.0f, 2, bar), y2.a_2.a(composer, ColorRes.light_green), a1_2.a), composer, 0);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
