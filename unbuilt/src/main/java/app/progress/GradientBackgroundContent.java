/*
 * Reads four colors, builds a modifier chain and hands it to h0_2.a with a draw callback. The
 * callback is a GradientDrawer holding the four colors plus borderWidth and fraction. It is read
 * with composer.h, stored with composer.F, and rebuilt whenever one of those six values is
 * reported as changed. When composer.D returns false, only composer.w runs.
 */
package app.progress;

import androidx.compose.ui.Modifier;

import app.callbacks.e0_2;
import app.callbacks.h0_2;

import dl.g0_2;
import dl.i0_2;

import g1.m_2;

import sl.p_2;

import app.res.ColorRes;
import app.res.DimenIds;

import p3.q_2;

import z1.f0_2;

public final class GradientBackgroundContent implements p_2 {
    public final Modifier modifier;
    public final float borderWidth;
    public final float fraction;

    public GradientBackgroundContent(Modifier modifier, float borderWidth, float fraction) {
        this.modifier = modifier;
        this.borderWidth = borderWidth;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            long black10 = y2.a_2.a(composer, ColorRes.black_10);
            long black50 = y2.a_2.a(composer, ColorRes.black_50);
            long black60 = y2.a_2.a(composer, ColorRes.black_60);
            long darkRed = y2.a_2.a(composer, ColorRes.dark_red);
            // Each step wraps the previous result: i0_2.b with 180.0f, then the two layout calls
            // with 1.0f, then the border call.
            Modifier rotatedModifier = i0_2.b(this.modifier, 180.0f);
            Modifier widthModifier = androidx.compose.foundation.layout.g_2.g(rotatedModifier, 1.0f);
            Modifier filledModifier = androidx.compose.foundation.layout.g_2.c(widthModifier, 1.0f);
            // The _1sdp dimension goes with f0_2.e into a0.f0_2.a. That pair's fields a and b
            // become the first and third arguments of a0.w_2.c, while borderWidth, via o0.f_2.a,
            // becomes the fourth.
            float cornerRadius = q_2.c(composer, DimenIds._1sdp);
            e0_2 shapeValues = a0.f0_2.a(f0_2.e, cornerRadius);
            float borderWidth = this.borderWidth;
            o0.e_2 cornerSize = o0.f_2.a(borderWidth);
            Modifier borderModifier = a0.w_2.c(shapeValues.a, filledModifier, shapeValues.b, cornerSize);
            // Using | instead of || evaluates every check on every pass, so all six values are
            // compared even after one is found changed.
            boolean changed = composer.k(black10) | composer.k(black50) | composer.i(borderWidth);
            float fraction = this.fraction;
            boolean changed2 = changed | composer.i(fraction) | composer.k(black60) | composer.k(darkRed);
            // Reuse the remembered draw callback unless a color or size changed
            Object remembered = composer.h();
            // A new drawer is also built when composer.h returns the m_2.a_2.a marker. Any value
            // added to GradientDrawer needs its own check above, or the stored drawer keeps the
            // old value.
            if (changed2 || remembered == m_2.a_2.a) {
                remembered = new GradientDrawer(black10, black50, borderWidth, fraction, black60, darkRed);
                composer.F(remembered);
            }
            // The cast requires the stored object to be an sl.l_2.
            h0_2.a(borderModifier, (sl.l_2) remembered, composer, 0);
        } else {
            composer.w();
        }
        return g0_2.a;
    }
}
