/*
 * Composable content that draws the bg_stars image centred in its box, sized to 85 percent of the
 * available space and faded by the alpha fraction given at construction.
 */
package com.norvavex.bronline.game.ui.widget.block;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.AlphaKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.res.DrawableRes;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

public final class StarsBackgroundContent implements Function2 {
    public final float $fraction;

    public StarsBackgroundContent(float fraction) {
        this.$fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        // The body runs unless the low two bits of the changed flags equal 2 and the composer
        // allows skipping; in that case skipToGroupEnd leaves the earlier output in place.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The fraction is the alpha, so 1.0f draws the stars opaque and 0.5f draws them at
            // half strength.
            Modifier fadedModifier = AlphaKt.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 0.85f), this.$fraction);
            Alignment alignment = Alignment.Companion.getCenter();
            Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(fadedModifier, alignment);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.bg_stars, composer, 0), null, alignedModifier, null, null, 0.0f, null, composer, 48, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
