/*
 * Computes a change mask for fraction, mod and borderWidth, then passes mod and borderWidth to
 * k1_2.a with a GradientBackgroundContent wrapped by o1.e_2.b. Afterwards, if X returns a scope,
 * it stores a GradientBackgroundWrapper holding the same three values in that scope.
 */
package app.progress;

import androidx.compose.ui.Modifier;

import d1.k1_2;

import g1.m_2;
import g1.o_2;
import g1.t2_2;

import z1.f0_2;

public final class GradientBackgroundKt {
    public static final void GradientBackgroundBox(float fraction, final Modifier mod, final float borderWidth, m_2 composer, final int changed) {
        o_2 restartComposer = composer.r(687892881);
        // Each parameter adds one of two bits: fraction 4 or 2, mod 32 or 16, borderWidth 256 or
        // 128. With all checks false and changed 0, dirty is 146 and the second D argument is
        // false. A changed fraction gives 148, so dirty & 147 becomes 144 and the argument turns
        // true.
        int dirty = (restartComposer.i(fraction) ? 4 : 2) | changed | (restartComposer.L(mod) ? 32 : 16) | (restartComposer.i(borderWidth) ? 256 : 128);
        if (restartComposer.D(dirty & 1, (dirty & 147) != 146)) {
            long surfaceColor = f0_2.j_2;
            // (dirty >> 3) & 14 moves mod's bits from positions 4–6 down to 1–3, for example 32
            // becomes 4, matching mod's place as the first k1_2.a argument.
            k1_2.a(mod, o0.f_2.a(borderWidth), surfaceColor, 0L, 0.0f, null, o1.e_2.b(-804026772, new GradientBackgroundContent(mod, borderWidth, fraction), restartComposer), restartComposer, ((dirty >> 3) & 14) | 12583296, 120);
        } else {
            restartComposer.w();
        }
        // Register the restart lambda so the scope can recompose this box
        t2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new GradientBackgroundWrapper(fraction, borderWidth, changed, mod);
        }
    }
}
