/*
 * Draws a BrushShadow whose fourth argument comes from an animated value. o0_2.b and o0_2.a set
 * that value up with Float 1.0 and 0.0 and a spec built from 400 and 6, and each pass reads its
 * current value. The modifier is built with g_2.e and 1.0f, then scaled by 1.02 and 1.1 through
 * f1_2.c. When composer.D returns false, only composer.w runs.
 */
package app.progress;

import androidx.compose.ui.Modifier;

import app.layout.s0_2;

import com.norvavex.bronline.game.ui.widget.other.BrushShadowKt;

import dl.g0_2;

import g1.m_2;

import k0.f1_2;

import p3.q_2;

import sl.p_2;

import y.k0_2;
import y.o0_2;
import y.v0_2;
import y.w1_2;

public final class PulseAnimationBox implements p_2 {
    public final int colorRes;
    public final int sizeRes;

    public PulseAnimationBox(int colorRes, int sizeRes) {
        this.colorRes = colorRes;
        this.sizeRes = sizeRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            k0_2 infiniteTransitionState = o0_2.b(composer, 1);
            w1_2 animationSpec = s0_2.j(400, 6, null);
            v0_2 repeatMode = v0_2.Restart;
            k0_2.a_2 infiniteTransitionAnimation = o0_2.a(infiniteTransitionState, Float.valueOf(1.0f), Float.valueOf(0.0f), s0_2.d(animationSpec, 0L, 4), composer, 4536);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.g_2.e(companion, 1.0f);
            Modifier scaledModifier = f1_2.c(modifier, 1.02f, 1.1f);
            long color = y2.a_2.a(composer, this.colorRes);
            // Read during this pass, so its current value becomes the fourth BrushShadow argument;
            // the cast requires getValue to return a Number.
            float shadowSpreadRadius = ((Number) infiniteTransitionAnimation.c.getValue()).floatValue();
            // Color and size come from the two resource ids, with the size resolved through q_2.c;
            // 10.0f, 0, 1597446 and 4 are passed as is.
            BrushShadowKt.BrushShadow(0.0f, q_2.c(composer, this.sizeRes), 10.0f, shadowSpreadRadius, 0, 1597446, 4, color, scaledModifier, composer);
        } else {
            composer.w();
        }
        return g0_2.a;
    }
}
