/*
 * Stores every argument of a LinearProgressKt.linearProgress call and, on invoke, repeats that
 * call with the same values and the given composer. The changed constructor argument is not kept,
 * and the mask sent on comes from f5.j.d(7) rather than from the invoke argument.
 */
package app.progress;

import androidx.compose.ui.Modifier;

import dl.g0_2;

import g1.m_2;

import sl.p_2;

import z1.e1_2;

public final class FloatingPanel implements p_2 {
    public final Modifier modifier;
    public final float progress;
    public final float width;
    public final float height;
    public final long trackColor;
    public final long progressColor;
    public final float strokeWidth;
    public final e1_2 shape;

    public FloatingPanel(Modifier modifier, float progress, float width, float height, long trackColor, long progressColor, float strokeWidth, e1_2 shape, int changed) {
        this.modifier = modifier;
        this.progress = progress;
        this.width = width;
        this.height = height;
        this.trackColor = trackColor;
        this.progressColor = progressColor;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        int changedValue = f5.j.d(7);
        // Arguments follow field order. width, height and strokeWidth are all floats, and the two
        // colors are both longs, so a swapped pair would still compile.
        LinearProgressKt.linearProgress(this.modifier, this.progress, this.width, this.height, this.trackColor, this.progressColor, this.strokeWidth, this.shape, composer, changedValue);
        return g0_2.a;
    }
}
