/*
 * Composable lambda that shows its captured string as text. The text style is built from the black
 * color resource and the _12wsp size through MontserratTextStyles. When D returns false, the group
 * is skipped instead.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import d3.TextStyle;

import dl.Unit;

import g1.Composer;

import app.res.ColorRes;
import app.res.DimenIds;

import app.ui.theme.MontserratTextStyles;

import sl.Function2;

import y2.ColorResources;

public final class TextContent implements Function2 {
    public final String $text;

    public TextContent(String str) {
        this.$text = str;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument is the changed mask. Its low bit, and whether bits 0x3 differ from
        // 0x02, go to D.
        int intValue = (Integer) changedArg;

        if (composer.D(intValue & 1, (intValue & 0x3) != 0x02)) {
            int size = DimenIds._12wsp;
            long color = ColorResources.color(composer, ColorRes.black);

            // The style is rebuilt on every run that draws, using the composer to resolve the
            // color and the size.
            TextStyle customTextStyle = MontserratTextStyles.customTextStyle(size, color, 0, 0L, 0.0f, composer, 1600512, 0x24);

            d1.o1_2.b(this.$text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, customTextStyle, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
