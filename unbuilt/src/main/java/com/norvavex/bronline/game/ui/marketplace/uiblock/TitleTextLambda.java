/*
 * Composable body that draws a SolidButton labelled with the offer's text resource and sized from
 * the _30wdp and _156wdp dimensions. The _4wdp and _10wsp ids are passed through as given, and the
 * colour is taken as an int from the stored state's current value.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import app.ui.buttons.SolidButton;
import kotlin.Unit;
import g1.Composer;
import g1.f4_2;
import model.MarketplaceOffer;
import app.res.DimenIds;
import kotlin.jvm.functions.Function2;
import tasks.ComposeTaskKt;

public final class TitleTextLambda implements Function2 {
    public final MarketplaceOffer item;
    public final f4_2 colorState;

    public TitleTextLambda(MarketplaceOffer marketplaceOffer, f4_2 colorState) {
        this.item = marketplaceOffer;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            float height = p3.q_2.c(composer, DimenIds._30wdp);
            // Any Number in the state works, because intValue() is taken, e.g. an Integer or a
            // Long; a value that is not a Number throws ClassCastException.
            SolidButton.showSolidButton(androidx.compose.foundation.layout.g_2.r(androidx.compose.foundation.layout.g_2.i(androidx.compose.ui.d_2.a_2.a, height), p3.q_2.c(composer, DimenIds._156wdp)), ComposeTaskKt.getStringResource(composer, this.item.getTextRes()), DimenIds._4wdp, DimenIds._10wsp, ((Number) this.colorState.getValue()).intValue(), composer, 0, 0);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
