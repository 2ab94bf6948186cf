/*
 * Composable body that draws a RoundedBackdrop using the stored image value and the stops {0.05,
 * 0.2}. It sizes the backdrop from the _194wdp and _30wdp dimensions and places TabContent for the
 * stored tab inside it.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import app.ui.backdrop.RoundedBackdrop;
import kotlin.Unit;
import g1.Composer;
import model.MarketplaceTab;
import app.res.DimenIds;
import kotlin.jvm.functions.Function2;

public final class GradientBlockLambda implements Function2 {
    public final z1.r0_2 image;
    public final MarketplaceTab state;

    public GradientBlockLambda(z1.r0_2 image, MarketplaceTab state) {
        this.image = image;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            float width = p3.q_2.c(composer, DimenIds._194wdp);
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.r(androidx.compose.ui.d_2.a_2.a, width), p3.q_2.c(composer, DimenIds._30wdp));
            // A new stops array is allocated each time this branch runs.
            float[] stops = {0.05f, 0.2f};
            // TabContent captures the tab given at construction, so showing a different tab needs
            // a new GradientBlockLambda.
            o1.d_2 content = o1.e_2.b(1434349477, new TabContent(this.state), composer);
            RoundedBackdrop.drawRoundedBackdrop(modifier, this.image, null, null, null, stops, null, content, composer, 12582912, 92);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
