/*
 * Composable content that draws a box in the black_50 colour with the stored ContentColor, built
 * on the stored modifier through androidx.compose.foundation.layout.c_2.a.b.
 */
package com.norvavex.bronline.game.ui.widget.block;

import androidx.compose.ui.Modifier;

import dl.Unit;

import g0.BoxLayoutHelper;

import g1.Composer;

import app.res.ColorRes;

import y2.ColorResources;

import z1.ContentColor;

import sl.Function2;

public final class ScrimContent implements Function2 {
    public final Modifier $modifier;
    public final ContentColor $tag;

    public ScrimContent(Modifier modifier, ContentColor tag) {
        this.$modifier = modifier;
        this.$tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        // The box is drawn only when composer.D accepts the flag bits, inside composer.M with key
        // -1394674226 and a closing composer.E; otherwise composer.w() is called.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            composer.M(-1394674226);
            BoxLayoutHelper.box(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.a.b(this.$modifier), ColorResources.colorResource(composer, ColorRes.black_50), this.$tag), composer, 0);
            composer.E();
        } else {
            composer.w();
        }
        return Unit.a;
    }
}
