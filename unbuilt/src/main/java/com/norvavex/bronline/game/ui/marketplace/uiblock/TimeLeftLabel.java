/*
 * Composes one of two pieces of UI, chosen by the constructor. Mode 0 renders a product's
 * time-left caption in white_40 and, after it, the formatted remaining time, drawn through a block
 * built from the captured progressBrush. Mode 1 hands the captured modifier and content to
 * GradientKt.drawGradientBackground.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import androidx.compose.ui.Modifier;
import app.res.ColorRes;
import app.res.DimenIds;
import app.res.StringRes;
import app.ui.theme.MontserratTextStyles;
import d3.TextStyle;
import kotlin.Unit;
import g1.Composer;
import marketplace.MarketplaceProduct;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tasks.ComposeTaskKt;

public final class TimeLeftLabel implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;

    public TimeLeftLabel(Modifier modifier, o1.d_2 content, int changed) {
        this.mode = 1;
        this.first = modifier;
        this.second = content;
    }

    public TimeLeftLabel(MarketplaceProduct product, z1.a0_2 progressBrush) {
        this.mode = 0;
        this.first = product;
        this.second = progressBrush;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                MarketplaceProduct item = (MarketplaceProduct) this.first;
                z1.a0_2 progressBrush = (z1.a0_2) this.second;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // (changed & 3) != 2 is false only when the low two bits equal 2; e.g. changed 2
                // gives false and 3 gives true. The result of composer.D then picks between
                // composing both labels and calling composer.w().
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    String timeLeftLabel = ComposeTaskKt.getStringResource(composer, StringRes.marketplace_bottom_sheet_time_left);
                    int labelSize = DimenIds._10wsp;
                    long labelColor = y2.a_2.a(composer, ColorRes.white_40);
                    TextStyle labelStyle = MontserratTextStyles.boldCustomSize$default(labelSize, labelColor, 0, 0L, 0.0f, composer, 196608, 28);
                    // Only the fourth argument of the padding call, the _5wdp bottom value, is
                    // computed; the other three sides stay zero.
                    float bottomPadding = p3.q_2.c(composer, DimenIds._5wdp);
                    Modifier.Companion companion = Modifier.Companion.a;
                    d1.o1_2.b(timeLeftLabel, androidx.compose.foundation.layout.f_2.g(companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65532);
                    // Both the format and its single argument come from the product, so each
                    // product can supply its own pattern for getTimeLeft().
                    String timeLeft = ComposeTaskKt.getFormattedString(item.getTimeLeftFormat(), new Object[]{item.getTimeLeft()}, composer);
                    TextStyle timeLeftStyle = MontserratTextStyles.boldCustomSize$default(DimenIds._12wsp, 0L, 0, 0L, 0.0f, composer, 196608, 30);
                    Object layerBlock = composer.h();
                    Object empty = Composer.Companion.a;
                    // ModifierLambda(0) is created and passed to composer.F only when composer.h()
                    // returned Composer.Companion.a; otherwise the returned object is used as is.
                    if (layerBlock == empty) {
                        layerBlock = new ModifierLambda(0);
                        composer.F(layerBlock);
                    }
                    Modifier layerModifier = androidx.compose.ui.graphics.a_2.a(companion, (Function1) layerBlock);
                    boolean brushChanged = composer.L(progressBrush);
                    Object drawBlock = composer.h();
                    // Unlike the layer block, this one is also rebuilt when
                    // composer.L(progressBrush) returns true, so the ComposeLayoutLambda can
                    // capture a new progressBrush.
                    if (brushChanged || drawBlock == empty) {
                        drawBlock = new com.norvavex.bronline.game.gui.inventory.ComposeLayoutLambda(progressBrush, 1);
                        composer.F(drawBlock);
                    }
                    d1.o1_2.b(timeLeft, androidx.compose.ui.draw.a_2.b(layerModifier, (Function1) drawBlock), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, timeLeftStyle, composer, 0, 0, 65532);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.first;
                o1.d_2 content = (o1.d_2) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.norvavex.bronline.game.ui.widget.block.GradientKt.drawGradientBackground(modifier, content, composer2, f5.j.d(49));
                return Unit.INSTANCE;
        }
    }
}
