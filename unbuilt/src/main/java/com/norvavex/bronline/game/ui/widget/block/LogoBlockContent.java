/*
 * Composable content with no captured values that draws one box through BoxLayoutHelper.box when
 * composer.D accepts the flag bits; otherwise it calls composer.w(). The box's modifier is built
 * from g_2.o with 100, Color2.presetColor and DefaultShapes.rectangle.
 */
package com.norvavex.bronline.game.ui.widget.block;

import androidx.compose.ui.Modifier;

import dl.Unit;

import g0.BoxLayoutHelper;

import g1.Composer;

import z1.Color2;
import z1.DefaultShapes;

import sl.Function2;

public final class LogoBlockContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        BlockPreviews previews = BlockPreviews.INSTANCE;
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            BoxLayoutHelper.box(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.g_2.o(Modifier.Companion.a, 100), Color2.presetColor, DefaultShapes.rectangle), composer, 6);
        } else {
            composer.w();
        }
        return Unit.a;
    }
}
