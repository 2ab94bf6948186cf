/*
 * Composable content that draws onto a canvas through CanvasBlock.canvas. The canvas modifier is
 * rotated by 180 degrees through ModifierRotation.rotate, and the draw lambda is built from the
 * stored colour and the stored FailedAnalyticsLogger.
 */
package com.norvavex.bronline.game.ui.widget.block;

import app.callbacks.CanvasBlock;

import androidx.compose.ui.Modifier;

import dl.ModifierRotation;
import dl.Unit;

import g1.Composer;
import g1.FailedAnalyticsLogger;

import sl.Function1;
import sl.Function2;

public final class GradientBlockContent implements Function2 {
    public final long $color;
    public final FailedAnalyticsLogger $onClick;

    public GradientBlockContent(long color, FailedAnalyticsLogger onClick) {
        this.$color = color;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            Modifier rotatedModifier = ModifierRotation.rotate(androidx.compose.foundation.layout.g_2.e(Modifier.Companion.a, 1.0f), 180.0f);
            long j = this.$color;
            // A new GradientBlockContentLambda is built and passed to composer.F when
            // composer.k(color) returns true or composer.h() returns Composer.Companion.a;
            // otherwise the object read from composer.h() is the one cast and used.
            boolean colorChanged = composer.k(j);
            Object objH = composer.h();
            if (colorChanged || objH == Composer.Companion.a) {
                objH = new GradientBlockContentLambda(j, this.$onClick);
                composer.F(objH);
            }
            CanvasBlock.canvas(rotatedModifier, (Function1) objH, composer, 6);
        } else {
            composer.w();
        }
        return Unit.a;
    }
}
