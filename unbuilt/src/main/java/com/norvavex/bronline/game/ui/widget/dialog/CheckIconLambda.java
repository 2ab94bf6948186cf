/*
 * Composes a tinted check-mark icon when composer.D accepts the bits derived from the second
 * argument, and otherwise calls w. The modifier chains g_2.e with a 1.0f factor, a_2.c with the
 * total_black_70 color and the captured alpha, and f_2.c with the _27wdp dimension.
 * ic_check_correct is then drawn through VipIconLoader and z_2.a.
 */
package com.norvavex.bronline.game.ui.widget.dialog;

import com.norvavex.bronline.game.ui.widget.utils.VipIconLoader;

import d1.z_2;

import g1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.res.ColorRes;
import app.res.DimenIds;
import app.res.DrawableRes;

public final class CheckIconLambda implements Function2 {
    public final float alpha;
    public final int tint;

    public CheckIconLambda(int tint, float alpha) {
        this.alpha = alpha;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.f_2.c(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.d_2.a_2.a, 1.0f), y2.a_2.a(composer, ColorRes.total_black_70), o0.f_2.a(this.alpha)), p3.q_2.c(composer, DimenIds._27wdp));
            // tint goes through the same y2.a_2.a lookup as ColorRes.total_black_70, so it is
            // expected to be a color resource id.
            z_2.a(VipIconLoader.loadPainter(composer, DrawableRes.ic_check_correct), null, modifier, y2.a_2.a(composer, this.tint), composer, 48, 0);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
