/*
 * Captures the arguments of a RadialGaugeKt.DrawGauge call: modifier, color, stroke width, start
 * and sweep angles, the colors and values lists and a double. It reissues that call when it is
 * invoked with a Compose Composer as its first argument.
 */
package com.norvavex.bronline.game.ui.widget.other;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class GridContentLambda implements kotlin.jvm.functions.Function2
{

    public final double body;
    public final long color;
    public final Modifier modifier;
    public final float strokeWidth;

    public final float startAngle;

    public final float sweepAngle;

    public final List colors;
    public final List values;
    
    public GridContentLambda(final Modifier modifier, final long color, final float strokeWidth, final float startAngle,
                             final float sweepAngle, final List colors, final List values,
                             final double body, final int flags) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.colors = colors;
        this.values = values;
        this.body = body;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The changed flags start from the constant 1 rather than from a captured value, so every
        // call gives DrawGauge the result of updateChangedFlags(1).
        int n = 0x1;
        n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n);
        RadialGaugeKt.DrawGauge(this.modifier, this.color, this.strokeWidth, this.startAngle, this.sweepAngle, this.colors, this.values, this.body, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}
