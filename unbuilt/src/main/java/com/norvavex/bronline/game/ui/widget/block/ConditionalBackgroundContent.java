/*
 * Composable content that draws a block background in one of two ways, chosen by the enabled flag
 * fixed at construction. When enabled, it shows the bg_button_inactive_2 image through
 * ImageBoxKt.imageBox, with the modifier passed through MutableStateFactory.clip along with the
 * stored ContentColor. When not enabled, it draws a box in the black_50 colour with that same
 * ContentColor.
 */
package com.norvavex.bronline.game.ui.widget.block;

import androidx.compose.ui.Modifier;

import app.callbacks.ImageBoxKt;

import dl.Unit;

import g1.Composer;

import app.res.ColorRes;
import app.res.DrawableRes;

import y2.ColorResources;
import y2.ImageResource;

import an.MutableStateFactory;

import g0.BoxLayoutHelper;

import q2.ContentScaling;

import z1.ContentColor;

import sl.Function2;

public final class ConditionalBackgroundContent implements Function2 {
    public final boolean $enabled;
    public final Modifier $modifier;
    public final ContentColor $contentColor;

    public ConditionalBackgroundContent(boolean enabled, Modifier modifier, ContentColor contentColor) {
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        // Drawing runs only when composer.D, given bit 0 of the flags and whether the low two bits
        // differ from 2, returns true; otherwise composer.w() is called instead.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            boolean enabled = this.$enabled;
            androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            Modifier modifier = this.$modifier;
            ContentColor contentColor = this.$contentColor;
            if (enabled) {
                // Each branch opens composer.M with its own key and closes it with composer.E:
                // 1947702997 here and 1948069045 in the other branch.
                composer.M(1947702997);
                ImageBoxKt.imageBox(ImageResource.painterResource(DrawableRes.bg_button_inactive_2, composer, 0), MutableStateFactory.clip(boxScope.b(modifier), contentColor), null, ContentScaling.Companion.preset, 0.0f, null, composer, 24624, 104);
                composer.E();
            } else {
                composer.M(1948069045);
                BoxLayoutHelper.box(androidx.compose.foundation.a_2.c(boxScope.b(modifier), ColorResources.colorResource(composer, ColorRes.black_50), contentColor), composer, 0);
                composer.E();
            }
        } else {
            composer.w();
        }
        return Unit.a;
    }
}
