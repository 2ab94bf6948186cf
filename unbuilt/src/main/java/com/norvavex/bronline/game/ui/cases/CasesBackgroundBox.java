/*
 * Emits one element through g0.i_2.a and draws nothing else. Its modifier sets the width and then
 * the height, applies a shape built from the corner-radius dimension resource, and applies the
 * colour read from Colors.total_black_70. When the composer check fails, only composer.w() runs.
 */
package com.norvavex.bronline.game.ui.cases;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.res.Colors;

import z1.a1_2;

public final class CasesBackgroundBox implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final float height;
    public final int cornerRadiusRes;

    public CasesBackgroundBox(float width, float height, int cornerRadiusRes) {
        this.width = width;
        this.height = height;
        this.cornerRadiusRes = cornerRadiusRes;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        int changed = (Integer) o1;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // Both resources are resolved through the composer on each pass rather than stored, so
            // the object keeps only the resource id and the two sizes.
            g0.i_2.a(androidx.compose.foundation.a_2.c(an.g_2.b(androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.r(Modifier.Companion,
                    width), height), o0.f_2.a(p3.q_2.c(composer, cornerRadiusRes))),
                    y2.a_2.a(composer, Colors.total_black_70), a1_2.a), composer, 0);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
