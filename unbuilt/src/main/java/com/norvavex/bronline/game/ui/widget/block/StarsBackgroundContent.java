package com.norvavex.bronline.game.ui.widget.block;

import app.callbacks.ImageBoxKt;

import androidx.compose.ui.Modifier;

import an.AlphaModifierHelper;

import dl.Unit;

import g1.Composer;

import app.res.DrawableRes;

import sessionmutex.Alignment;
import sessionmutex.AlignmentValue;

import y2.ImageResource;

import sl.Function2;

/**
 * Draws the bg_stars image faded by $fraction.
 */
public final class StarsBackgroundContent implements Function2 {
    public final float $fraction;

    public StarsBackgroundContent(float fraction) {
        this.$fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            // $fraction is applied as alpha on top of the modifier built with 0.85f.
            Modifier fadedModifier = AlphaModifierHelper.alpha(androidx.compose.foundation.layout.g_2.e(Modifier.Companion.a, 0.85f), this.$fraction);
            AlignmentValue alignment = Alignment.Companion.e;
            // Alignment.Companion.e is applied after the alpha, so both end up on one modifier
            // passed to imageBox.
            Modifier alignedModifier = androidx.compose.foundation.layout.c_2.a.a(fadedModifier, alignment);
            ImageBoxKt.imageBox(ImageResource.painterResource(DrawableRes.bg_stars, composer, 0), alignedModifier, null, null, 0.0f, null, composer, 48, 120);
        } else {
            composer.w();
        }
        return Unit.a;
    }
}
